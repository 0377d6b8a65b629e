/*
 * Shows a paged list of approval requests, driven by a filter published through an activity-scoped
 * shared view model. Each new filter resets the page counter and the accumulated list, records the
 * request group and statuses, and starts a first load. Scrolling to the bottom starts another load
 * while pages remain. Each successful response appends converted items to one growing list, which
 * is either pushed into the existing adapter or wrapped in a new one; then the header, the toggle
 * button and the empty screen are set from the item count. Tapping an item opens a preview bottom
 * sheet chosen by the item's numeric request type.
 */
package com.lormenix.views.fragments.requests

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.R
import com.lormenix.api.core.ErrorParse
import com.lormenix.api.models.tasks.RequestTasksItems
import com.lormenix.databinding.FragmentApprovalsListBinding
import com.lormenix.models.GeneralItems
import com.lormenix.repository.ApprovalsRepository
import com.lormenix.utils.AppEnums
import com.lormenix.utils.Resource
import com.lormenix.utils.TransformationUtil
import com.lormenix.utils.ViewUtil
import com.lormenix.viewmodels.SharedViewModel
import com.lormenix.views.adapters.ApprovalsListAdapter
import com.lormenix.views.adapters.requests.RequestsItems
import com.lormenix.views.base.BaseBottomSheetDialogFragment
import com.lormenix.views.base.BaseFragment
import com.lormenix.views.fragments.addnew.itemClickFragment.OldRequestGeneralFragment
import com.lormenix.views.fragments.requests.hr.RequestAccommodationFragment
import com.lormenix.views.fragments.requests.hr.RequestAssetFragment
import com.lormenix.views.fragments.requests.hr.RequestDocumentFragment
import com.lormenix.views.fragments.requests.hr.RequestFlightTicketFragment
import com.lormenix.views.fragments.requests.hr.RequestGeneralFragment
import com.lormenix.views.fragments.requests.hr.RequestResignationFragment
import com.lormenix.views.fragments.requests.hr.RequestResumeWorkFragment
import com.lormenix.views.fragments.requests.hr.RequestSuggestionBoxFragment
import com.lormenix.views.fragments.requests.hr.RequestTransportationFragment
import com.lormenix.views.fragments.requests.hr.RequestVisaFragment
import com.lormenix.views.fragments.requests.pay.RequestPayAdvanceSalaryFragment
import com.lormenix.views.fragments.requests.pay.RequestPayExpenseClaimFragment
import com.lormenix.views.fragments.requests.pay.RequestPayLoanFragment
import com.lormenix.views.fragments.requests.pay.RequestPayVacationSalaryFragment
import com.lormenix.views.fragments.requests.time.RequestBusinessTripFragment
import com.lormenix.views.fragments.requests.time.RequestExcuseFragment
import com.lormenix.views.fragments.requests.time.RequestOverTimeFragment
import com.lormenix.views.fragments.requests.time.RequestSickLeaveFragment
import com.lormenix.views.fragments.requests.time.RequestSpecialLeaveFragment
import com.lormenix.views.fragments.requests.time.RequestUnpaidLeaveFragment
import com.lormenix.views.fragments.requests.time.RequestVacationFragment
import com.lormenix.views.models.ApprovalsDisplayItem
import com.lormenix.views.models.FilterRequestsItem
import com.lormenix.views.viewModels.ApprovalsViewModel
import com.lormenix.views.viewModels.ApprovalsViewModelFactory
import java.util.Locale

/**
 * Keeps paging state in plain fields, not in the view model, so it lasts only as long as this
 * fragment instance; the filter observer resets it at the start of each new query.
 */
class ApprovalsListFragment : BaseFragment() {

    private lateinit var binding: FragmentApprovalsListBinding
    /**
     * Assigned only in the fresh-load branch of showRequests; the load-more branch and updateUi
     * read it and assume a fresh load already ran.
     */
    private lateinit var viewAdapter: ApprovalsListAdapter
    private lateinit var viewModel: ApprovalsViewModel

    /**
     * Activity-scoped, so the filter set here by the toggle button reaches any other fragment of
     * the same activity that observes it, and comes back here through activeFilterItem.
     */
    private val sharedViewModel: SharedViewModel by activityViewModels()

    /**
     * False while the pending list is shown; each tap on the action button flips it, so it chooses
     * which status set the next tap publishes.
     */
    private var isActive = false
    /**
     * Set true by the scroll listener and consumed (reset to false) by showRequests, which then
     * reuses the adapter instead of building a new one.
     */
    private var isLoadMore = false

    private var filterItem: FilterRequestsItem? = null
    private var group: AppEnums.RequestGroup? = null
    /**
     * Holds lowercase status names such as "pending"; Locale.ROOT keeps lowercasing independent of
     * the device language, so the names compare equal to the ones built in showEmptyScreen.
     */
    private var requestsStatus: ArrayList<String> =
        arrayListOf(AppEnums.RequestStatus.PENDING.name.lowercase(Locale.ROOT))
    /**
     * Next page to ask for; the success handler sets it to the server's current page plus one, and
     * each new filter sets it back to 1.
     */
    private var currentPage = 1
    /**
     * Page count reported by the server; 0 until a response arrives or when pagination is missing,
     * which blocks scroll loading because currentPage starts at 1.
     */
    private var totalPages = 0
    /**
     * Built by setupObservers; it handles each Resource by status and is the only place pages are
     * appended to requests.
     */
    private var requestsObserver: Observer<Resource<GeneralItems<RequestTasksItems>>>? = null
    /**
     * Accumulates every page of the current query; cleared on each new filter and handed to the
     * adapter as its item list.
     */
    var requests: ArrayList<ApprovalsDisplayItem> = arrayListOf()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent false because the fragment manager attaches the returned
        // root itself.
        binding = FragmentApprovalsListBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only builds the observer lambda, which reads binding when it runs, so it can be created
        // before the view model and before any response exists.
        setupObservers()

        // Scoped to this fragment via ViewModelProvider(this), unlike the activity-scoped shared
        // view model.
        val approvalsViewModelFactory = ApprovalsViewModelFactory(ApprovalsRepository())
        viewModel =
            ViewModelProvider(this, approvalsViewModelFactory)[ApprovalsViewModel::class.java]

        // Toggles between the pending view and the completed view. From the start (isActive false)
        // a tap publishes approved, rejected and cancelled; the next tap publishes pending again.
        binding.actionMaterialTextView.setOnClickListener {
            var list = arrayListOf(
                AppEnums.RequestStatus.APPROVED.name.lowercase(Locale.ROOT),
                AppEnums.RequestStatus.REJECTED.name.lowercase(Locale.ROOT),
                AppEnums.RequestStatus.CANCELLED.name.lowercase(Locale.ROOT)
            )
            if (isActive) {
                list = arrayListOf(AppEnums.RequestStatus.PENDING.name.lowercase(Locale.ROOT))
            }

            // With no filter received yet, nothing is published here, yet isActive below still
            // flips, so the next tap picks the other set.
            filterItem?.selectedFromList = list
            filterItem?.let {
                sharedViewModel.setFilter(it)
            }

            // Flipped after publishing, so the check above always looks at the state before this
            // tap.
            isActive = !isActive
        }

        // Runs for every filter published through the shared view model, whether from the toggle
        // above or from elsewhere, and starts a new query from page 1.
        sharedViewModel.activeFilterItem.observe(viewLifecycleOwner) { filterItem: FilterRequestsItem ->
            this.filterItem = filterItem
            currentPage = 1
            // Cleared before loading so the first page of the new query does not append to rows of
            // the old one.
            requests.clear()
            // Maps the filter's selected type to a request group; kept with the statuses as the
            // parameters of the current query.
            group = AppEnums.RequestGroup.from(filterItem.selectedType)
            requestsStatus = filterItem.selectedFromList
            onLoadMore()
        }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Fires once per scroll gesture, when the list rests at the bottom (it cannot
                // scroll further down). Example: with 3 pages in total and page 2 loaded,
                // currentPage is 3, 3 <= 3 passes; after page 3 it is 4 and loading stops. An
                // empty list never triggers it.
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE &&
                    requests.isNotEmpty() && currentPage <= totalPages) {
                    // Marks the next success as an append so showRequests keeps the current
                    // adapter and scroll position.
                    isLoadMore = onLoadMore()
                }
            }
        })
    }

    /**
     * The handler must run on the main thread because it touches views and the adapter.
     */
    private fun setupObservers() {
        requestsObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    ViewUtil.gone(binding.progressBarContainer)

                    // Pagination fields may be missing; defaulting totalPages to 0 means no
                    // further scroll loads for this query.
                    totalPages = it.data?.pagination?.pages ?: 0
                    // The server's page number is turned into the next page to fetch. Example: a
                    // response for page 2 of 5 leaves currentPage 3 and totalPages 5.
                    currentPage = (it.data?.pagination?.currentPage ?: 0) + 1
                    // Missing items count as an empty page, so the list is still redrawn and can
                    // fall through to the empty screen.
                    val items = it.data?.items?.toList() ?: listOf()
                    requests.addAll(TransformationUtil.transformRequestTasksItems(items))

                    showRequests(requests)

                    ViewUtil.gone(binding.progressBarContainer)
                }

                Resource.Status.LOADING -> {
                    ViewUtil.show(binding.progressBarContainer)
                }

                Resource.Status.ERROR -> {
                    ViewUtil.gone(binding.progressBarContainer)
                    // checkNotNull throws IllegalStateException when an error Resource has no
                    // message, so an error must always carry one.
                    val error = ErrorParse().transform(checkNotNull(it.message), requireContext())
                    onError(error)
                }
            }
        }
    }

    /**
     * Runs after every successful page; rebuilds the adapter or refreshes it, then sets the header
     * count and the toggle button style from the current filter.
     */
    private fun showRequests(resources: ArrayList<ApprovalsDisplayItem>) = binding.run {
        // The adapter shares the same list instance as the fragment
        val listItems: List<ApprovalsDisplayItem> = resources
        // Append path: the existing adapter and its scroll position are kept. The shared list has
        // already grown, so the count before the new items is gone and the whole set is reported.
        if (isLoadMore) {
            // Reset first so the next response is treated as a fresh load unless the scroll
            // listener marks it again.
            isLoadMore = false
            viewAdapter.setItems(listItems)
            viewAdapter.notifyDataSetChanged()
            updateUi()
        } else {
            // A new layout manager and adapter on every fresh load, so a new filter starts at the
            // top of the list.
            val viewManager = LinearLayoutManager(context)
            viewAdapter = ApprovalsListAdapter(requireContext(), listItems) { onItemClick(it) }
            recyclerView.apply {
                layoutManager = viewManager
                adapter = viewAdapter
            }

            // A fresh load shows either the list or the empty screen, depending on the item count.
            updateUi()
        }

        // When the filter contains pending, the header shows the pending label with the item count
        // and the button offers completed in muted gray on white. Otherwise, including when no
        // filter was received yet, it shows the completed label and offers pending in brand
        // colors.
        if (filterItem?.selectedFromList?.contains(AppEnums.RequestStatus.PENDING.name.lowercase(Locale.ROOT)) == true) {
            activeMaterialTextView.text = String.format(
                "%s (%s)",
                getString(R.string.GENERAL_PENDING),
                viewAdapter.itemCount
            )
            actionMaterialTextView.text = getString(R.string.GOALS_COMPLETED)
            actionMaterialTextView.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.gull_gray)
            )
            actionMaterialTextView.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.white))
        } else {
            activeMaterialTextView.text = String.format(
                "%s (%s)",
                getString(R.string.GENERAL_COMPLETED),
                viewAdapter.itemCount
            )
            actionMaterialTextView.text = getString(R.string.GENERAL_PENDING)
            actionMaterialTextView.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.brand_primary)
            )
            actionMaterialTextView.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.brand_primary_10))
        }
    }

    /**
     * Chooses between the list and the empty screen from the adapter's item count, so it must run
     * after the adapter holds the new items.
     */
    private fun updateUi() {
        if (viewAdapter.itemCount == 0) {
            // Sends the "IS_APPROVAL_NIL" result on the activity's fragment manager so a listener
            // registered there under that key learns the list is empty; skipped when the fragment
            // is detached from its activity.
            activity?.supportFragmentManager?.setFragmentResult(
                "IS_APPROVAL_NIL",
                bundleOf("none" to "none")
            )
            showEmptyScreen()
        } else {
            showRecyclerView()
        }
    }

    /**
     * Picks the empty-screen picture by comparing the joined status list with one status name, so
     * only a single-status filter matches a specific branch. Example: the completed set joins to
     * "approved,rejected,cancelled", matches none, and falls to the last branch.
     */
    private fun showEmptyScreen() {
        if (requestsStatus.joinToString(",").lowercase(Locale.ROOT) ==
            AppEnums.RequestStatus.PENDING.name.lowercase(Locale.ROOT)
        ) {
            updateUiEmptyScreen(
                R.drawable.empty_screen_requests_pending,
                getString(R.string.GENERAL_NO_PENDING_APPROVALS)
            )
        } else if (requestsStatus.joinToString(",").lowercase(Locale.ROOT) ==
            AppEnums.RequestStatus.APPROVED.name.lowercase(Locale.ROOT)
        ) {
            updateUiEmptyScreen(
                R.drawable.empty_screen_requests_approved,
                getString(R.string.GENERAL_NO_PENDING_APPROVALS)
            )
        } else if (requestsStatus.joinToString(",").lowercase(Locale.ROOT) ==
            AppEnums.RequestStatus.REJECTED.name.lowercase(Locale.ROOT)
        ) {
            updateUiEmptyScreen(
                R.drawable.empty_screen_requests_rejected,
                getString(R.string.GENERAL_NO_PENDING_APPROVALS)
            )
        } else if (requestsStatus.joinToString(",").lowercase(Locale.ROOT) ==
            AppEnums.RequestStatus.CANCELLED.name.lowercase(Locale.ROOT)
        ) {
            // Cancelled reuses the rejected picture; all four single-status branches use the same
            // no-pending-approvals text.
            updateUiEmptyScreen(
                R.drawable.empty_screen_requests_rejected,
                getString(R.string.GENERAL_NO_PENDING_APPROVALS)
            )
        } else {
            // Any mix of statuses, or an empty list, shows the pending picture with the
            // no-current-requests text.
            updateUiEmptyScreen(
                R.drawable.empty_screen_requests_pending,
                getString(R.string.GENERAL_NO_CURRENT_REQUESTS)
            )
        }
    }

    private fun showRecyclerView() {
        binding.recyclerView.visibility = View.VISIBLE
        binding.recyclerViewEmptyContainer.visibility = View.GONE
    }

    /**
     * Swaps visibility so exactly one of the list and the empty container is shown;
     * showRecyclerView does the reverse.
     */
    private fun updateUiEmptyScreen(drawableRes: Int, titleText: String) {
        binding.recyclerViewEmptyImage.setImageResource(drawableRes)
        binding.recyclerViewEmptyText.text = titleText

        binding.recyclerView.visibility = View.GONE
        binding.recyclerViewEmptyContainer.visibility = View.VISIBLE
    }

    /**
     * Looks up a numeric type from the item's type string and opens the matching preview bottom
     * sheet as a child of this fragment.
     */
    private fun onItemClick(item: ApprovalsDisplayItem) {
        // A null type is passed as an empty string; types with no branch below, such as 13, 14, 20
        // and 23, go to the general fallback dialog.
        val requestType = RequestsItems.getNumTypeByString(item.type.orEmpty())
        when (requestType) {
            1 -> {
                // Every detail dialog gets ACTION_PREVIEW_REQUEST as its first argument. Special leave and the fallback
                // dialog take the request type first and ACTION_PREVIEW_REQUEST last.
                val i = RequestGeneralFragment.newInstance(BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, item.id, item.status, true)
                // Each dialog is shown only if no fragment with its tag is in the child fragment
                // manager, so a tap while that sheet is open does not stack a second copy.
                if (childFragmentManager.findFragmentByTag("RequestGeneralFragment") as RequestGeneralFragment? == null)
                    i.show(childFragmentManager, "RequestGeneralFragment")
            }
            2 -> {
                val i = RequestDocumentFragment.newInstance(BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, item.id, item.status, true)
                if (childFragmentManager.findFragmentByTag("RequestDocumentFragment") as RequestDocumentFragment? == null)
                    i.show(childFragmentManager, "RequestDocumentFragment")
            }
            3 -> {
                val i = RequestFlightTicketFragment.newInstance(BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, item.id, item.status, true)
                if (childFragmentManager.findFragmentByTag("RequestFlightTicketFragment") as RequestFlightTicketFragment? == null)
                    i.show(childFragmentManager, "RequestFlightTicketFragment")
            }
            4 -> {
                val i = RequestVisaFragment.newInstance(BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, item.id, item.status, true)
                if (childFragmentManager.findFragmentByTag("RequestVisaFragment") as RequestVisaFragment? == null)
                    i.show(childFragmentManager, "RequestVisaFragment")
            }
            5 -> {
                val i = RequestTransportationFragment.newInstance(
                    BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST,
                    item.id,
                    item.status,
                    true
                )
                if (childFragmentManager.findFragmentByTag("RequestTransportationFragment") as RequestTransportationFragment? == null)
                    i.show(childFragmentManager, "RequestTransportationFragment")
            }
            6 -> {
                val i =
                    RequestAccommodationFragment.newInstance(BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, item.id, item.status, true)
                if (childFragmentManager.findFragmentByTag("RequestAccommodationFragment") as RequestAccommodationFragment? == null)
                    i.show(childFragmentManager, "RequestAccommodationFragment")
            }
            7 -> {
                val i = RequestAssetFragment.newInstance(BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, item.id, item.status, true)
                if (childFragmentManager.findFragmentByTag("RequestAssetFragment") as RequestAssetFragment? == null)
                    i.show(childFragmentManager, "RequestAssetFragment")
            }
            8 -> {
                val i = RequestVacationFragment.newInstance(BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, item.id, item.status, true)
                if (childFragmentManager.findFragmentByTag("RequestVacationFragment") as RequestVacationFragment? == null)
                    i.show(childFragmentManager, "RequestVacationFragment")
            }
            9 -> {
                val i =
                    RequestSickLeaveFragment.newInstance(BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, item.id, item.status, true)
                if (childFragmentManager.findFragmentByTag("RequestSickLeaveFragment") as RequestSickLeaveFragment? == null)
                    i.show(childFragmentManager, "RequestSickLeaveFragment")
            }
            10 -> {
                val i =
                    RequestUnpaidLeaveFragment.newInstance(BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, item.id, item.status, true)
                if (childFragmentManager.findFragmentByTag("RequestUnpaidLeaveFragment") as RequestUnpaidLeaveFragment? == null)
                    i.show(childFragmentManager, "RequestUnpaidLeaveFragment")
            }
            11 -> {
                // Special leave also receives the numeric request type and a null fifth argument,
                // like the fallback dialog below.
                val i = RequestSpecialLeaveFragment.newInstance(
                    requestType,
                    item.id,
                    item.status,
                    true,
                    null,
                    RequestSpecialLeaveFragment.ACTION_PREVIEW_REQUEST
                )
                if (childFragmentManager.findFragmentByTag("RequestSpecialLeaveFragment") as RequestSpecialLeaveFragment? == null)
                    i.show(childFragmentManager, "RequestSpecialLeaveFragment")
            }
            12 -> {
                val i =
                    RequestBusinessTripFragment.newInstance(BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, item.id, item.status, true)
                if (childFragmentManager.findFragmentByTag("RequestBusinessTripFragment") as RequestBusinessTripFragment? == null)
                    i.show(childFragmentManager, "RequestBusinessTripFragment")
            }
            15 -> {
                val i =
                    RequestOverTimeFragment.newInstance(BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, item.id, item.status, true)
                if (childFragmentManager.findFragmentByTag("RequestOverTimeFragment") as RequestOverTimeFragment? == null)
                    i.show(childFragmentManager, "RequestOverTimeFragment")
            }
            16 -> {
                val i = RequestPayLoanFragment.newInstance(BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, item.id, item.status, true)
                if (childFragmentManager.findFragmentByTag("RequestPayLoanFragment") as RequestPayLoanFragment? == null)
                    i.show(childFragmentManager, "RequestPayLoanFragment")
            }
            17 -> {
                val i = RequestPayVacationSalaryFragment.newInstance(
                    BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST,
                    item.id,
                    item.status,
                    true
                )
                if (childFragmentManager.findFragmentByTag("RequestPayVacationSalaryFragment") as RequestPayVacationSalaryFragment? == null)
                    i.show(childFragmentManager, "RequestPayVacationSalaryFragment")
            }
            18 -> {
                val i =
                    RequestPayAdvanceSalaryFragment.newInstance(BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, item.id, item.status, true)
                if (childFragmentManager.findFragmentByTag("RequestPayAdvanceSalaryFragment") as RequestPayAdvanceSalaryFragment? == null)
                    i.show(childFragmentManager, "RequestPayAdvanceSalaryFragment")
            }
            19 -> {
                val i = RequestPayExpenseClaimFragment.newInstance(
                    BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST,
                    item.id,
                    item.status,
                    true
                )
                if (childFragmentManager.findFragmentByTag("RequestPayExpenseClaimFragment") as RequestPayExpenseClaimFragment? == null)
                    i.show(childFragmentManager, "RequestPayExpenseClaimFragment")
            }
            21 -> {
                val i =
                    RequestResignationFragment.newInstance(BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, item.id, item.status, true)
                if (childFragmentManager.findFragmentByTag("RequestResignationFragment") as RequestResignationFragment? == null)
                    i.show(childFragmentManager, "RequestResignationFragment")
            }
            22 -> {
                val i =
                    RequestResumeWorkFragment.newInstance(BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, item.id, item.status, true)
                if (childFragmentManager.findFragmentByTag("RequestResumeWorkFragment") as RequestResumeWorkFragment? == null)
                    i.show(childFragmentManager, "RequestResumeWorkFragment")
            }
            24 -> {
                val i = RequestExcuseFragment.newInstance(BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, item.id, item.status, true)
                if (childFragmentManager.findFragmentByTag("RequestExcuseFragment") as RequestExcuseFragment? == null)
                    i.show(childFragmentManager, "RequestExcuseFragment")
            }
            25 -> {
                val i = RequestSuggestionBoxFragment.newInstance(BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, item.id, item.status, true)
                if (childFragmentManager.findFragmentByTag("RequestSuggestionBoxFragment") as RequestSuggestionBoxFragment? == null)
                    i.show(childFragmentManager, "RequestSuggestionBoxFragment")
            }
            else -> {
                // Gets the unmatched numeric type as its first argument and is tracked under its
                // own tag, separate from the general request dialog of type 1.
                val i =
                    OldRequestGeneralFragment.newInstance(requestType, item.id, item.status, true, null, OldRequestGeneralFragment.ACTION_PREVIEW_REQUEST)
                if (childFragmentManager.findFragmentByTag("AddNewGeneralItemClickDialog") as OldRequestGeneralFragment? == null)
                    i.show(childFragmentManager, "AddNewGeneralItemClickDialog")
            }
        }
    }

    // Only reports that more items were requested; no page is fetched here
    fun onLoadMore(): Boolean {
        // The caller stores this value in isLoadMore, so every scroll-triggered call marks the
        // next response as an append.
        return true
    }
}
