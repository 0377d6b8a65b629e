/*
 * Shows the user's own requests as a paged list that switches between a pending view and a
 * completed view (approved, rejected, cancelled). A filter item from the activity-scoped
 * SharedViewModel drives the screen: each new filter resets paging and the list, records the
 * status list and request group, and calls decideEndPoint. The observer built in setupObservers
 * takes Resource results, appends transformed rows to the shared requests list, and updates the
 * page counters. It then calls showRequests, which builds or refreshes the adapter and sets the
 * toggle labels and the empty state. Tapping a row opens a preview bottom sheet chosen by the
 * row's numeric request type.
 */
package com.lormenix.views.fragments.requests

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.R
import com.lormenix.api.core.ErrorParse
import com.lormenix.api.models.requests.RequestResponse
import com.lormenix.databinding.FragmentApprovalsListBinding
import com.lormenix.repository.RequestsRepository
import com.lormenix.utils.AppEnums
import com.lormenix.utils.Resource
import com.lormenix.utils.TransformationUtil
import com.lormenix.utils.ViewUtil
import com.lormenix.viewmodels.RequestsViewModel
import com.lormenix.viewmodels.RequestsViewModelFactory
import com.lormenix.viewmodels.SharedViewModel
import com.lormenix.views.adapters.MyRequestListAdapter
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
import com.lormenix.views.models.FilterRequestsItem
import com.lormenix.views.models.RequestDisplayItem

/**
 * The fields below hold paging and filter state that three callbacks share: the filter observer,
 * the scroll listener and the result observer.
 */
class MyNewRequestListFragment : BaseFragment() {

    /**
     * Holds the rows from every page fetched under the current filter, in arrival order. It is
     * cleared whenever a new filter arrives, and the scroll listener only asks for more pages
     * while it is non-empty.
     */
    var requests = ArrayList<RequestDisplayItem>()
    /**
     * Starts as the single status "pending" and is replaced by each filter's selectedFromList.
     * showEmptyScreen joins it with commas, so the completed set becomes
     * "approved,rejected,cancelled". That string matches no single-status branch and falls to the
     * default image.
     */
    private var typeOfRequests: ArrayList<String> = arrayListOf("${AppEnums.RequestStatus.PENDING.name.lowercase()}")
    /**
     * Built in setupObservers. It handles loading, success and error states for a RequestResponse.
     */
    private var requestsObserver: Observer<Resource<RequestResponse>>? = null
    private val sharedViewModel: SharedViewModel by activityViewModels()
    /**
     * This is the next page to ask for, counted from 1, and it is reset to 1 for each new filter.
     * After a success it becomes the server's current page plus one: if the server reports page 2,
     * it becomes 3.
     */
    private var currentPage = 1
    /**
     * onLoadMore sets this to true through the scroll listener. showRequests then refreshes the
     * existing adapter instead of building a new one, and clears the flag.
     */
    private var isLoadMore: Boolean = false
    /**
     * Comes from pagination.pages and falls back to 0 when missing. Because currentPage is at
     * least 1, a value of 0 stops any further paging.
     */
    private var totalPages = 0
    /**
     * The request group parsed from the filter's selectedType with AppEnums.RequestGroup.from.
     */
    private var type: AppEnums.RequestGroup? = null
    /**
     * State of the pending/completed toggle, false at first. A tap while false sends the completed
     * statuses and sets it true, and the next tap sends pending and sets it false. The flag flips
     * on every tap, even when no filter item has arrived yet and nothing is sent.
     */
    private var isActive: Boolean = false
    /**
     * The last filter received from sharedViewModel. The toggle edits it in place before
     * publishing it again, and showRequests reads its selectedFromList to choose the header and
     * button texts.
     */
    private var filterItem: FilterRequestsItem? = null
    /**
     * Assigned in onCreateView. Every later method reaches the list, progress bar, empty-state
     * views and toggle texts through it.
     */
    private lateinit var binding: FragmentApprovalsListBinding

    private lateinit var viewModel: RequestsViewModel
    private lateinit var viewAdapter: MyRequestListAdapter


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the returned root is attached to the container by the
        // fragment framework.
        binding = FragmentApprovalsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only builds the Observer object here. Its body reads binding when a result arrives, so
        // creating it before the view model is harmless.
        setupObservers()

        // The factory supplies a RequestsRepository to the view model. The provider is scoped to
        // this fragment, so the same RequestsViewModel comes back for this fragment instance.
        val factory = RequestsViewModelFactory(RequestsRepository())
        viewModel = ViewModelProvider(this, factory)[RequestsViewModel::class.java]

        // The action text acts as the pending/completed toggle. It does not change the list
        // directly: it publishes a changed filter, and the activeFilterItem observer below reacts
        // to it.
        binding.actionMaterialTextView.setOnClickListener {
            val completedStatuses = arrayListOf(
                AppEnums.RequestStatus.APPROVED.name.lowercase(),
                AppEnums.RequestStatus.REJECTED.name.lowercase(),
                AppEnums.RequestStatus.CANCELLED.name.lowercase()
            )

            val pendingStatuses = arrayListOf(AppEnums.RequestStatus.PENDING.name.lowercase())

            // Example: with isActive false, the completed trio is chosen and isActive becomes
            // true. The next tap picks ["pending"] and isActive becomes false again.
            val filterType = if (isActive) pendingStatuses else completedStatuses

            // The shared filter object is changed in place, so any other holder of the same
            // instance sees the new status list too. setFilter then sends it back through
            // sharedViewModel.
            filterItem?.selectedFromList = filterType
            filterItem?.let { sharedViewModel.setFilter(it) }
            isActive = !isActive
        }


        // Observed with viewLifecycleOwner, so the callback stops when this view is destroyed and
        // is registered again with the next view. Each delivered filter restarts the listing from
        // scratch.
        sharedViewModel.activeFilterItem.observe(viewLifecycleOwner) { filterItem ->
            this.filterItem = filterItem
            // Paging and the row list are reset before decideEndPoint, so the next result is
            // treated as page 1 of a fresh list rather than appended to the rows of the old
            // filter.
            currentPage = 1
            requests.clear()
            typeOfRequests = filterItem.selectedFromList
            type = AppEnums.RequestGroup.from(filterItem.selectedType)
            decideEndPoint()

        }

        // Pages forward when the user drags to the bottom and the list settles.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false once the list cannot move further down, and
                // SCROLL_STATE_IDLE ensures one trigger per settled scroll. Example: with
                // totalPages 3, the success for page 3 sets currentPage to 4, and 4 <= 3 fails, so
                // paging stops.
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE &&
                    requests.isNotEmpty() && currentPage <= totalPages) {
                    // onLoadMore returns true, so the next success is shown through the adapter
                    // refresh branch of showRequests.
                    isLoadMore = onLoadMore()
                }
            }
        })

    }

    private fun setupObservers() {
        // Handles one Resource at a time: LOADING shows the progress overlay, SUCCESS merges the
        // page, and ERROR hides the overlay and reports the message. Any other status is ignored.
        requestsObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    ViewUtil.gone(binding.progressBarContainer)

                    // Missing pagination gives totalPages 0 and currentPage 1, which blocks
                    // further scroll paging.
                    totalPages = it.data?.pagination?.pages ?: 0
                    currentPage = it.data?.pagination?.currentPage?.plus(1) ?: 1

                    // A null or empty requestItems list becomes an empty list. Nothing is
                    // appended, but showRequests still runs, so labels and the empty state are
                    // refreshed.
                    val transformedRequests =
                        TransformationUtil.transformRequestDisplayItems(it.data?.requestItems ?: emptyList())
                    // Appends rather than replaces. Clearing happens only in the filter observer,
                    // so successive pages build up under one filter.
                    requests.addAll(transformedRequests)
                    showRequests(requests)
                    ViewUtil.gone(binding.progressBarContainer)
                }

                Resource.Status.LOADING -> {
                    ViewUtil.show(binding.progressBarContainer)
                }

                Resource.Status.ERROR -> {
                    ViewUtil.gone(binding.progressBarContainer)
                    // ErrorParse turns the server message into display text using the context, and
                    // the base class's onError shows it.
                    onError(ErrorParse().transform(it.message!!, requireContext()))
                }
                else -> {}
            }
        }
    }

    /**
     * Always receives the full accumulated list. isLoadMore decides whether the existing adapter
     * is refreshed or a new adapter is installed. Afterwards the header and toggle are set from
     * the current filter, using the adapter's item count.
     */
    private fun showRequests(resources: List<RequestDisplayItem>) {

        if (isLoadMore) {
            isLoadMore = false
            // The adapter shares the list, which has already grown, so the count before the new
            // rows is gone and the whole set is reported.
            viewAdapter.setItems(resources)
            viewAdapter.notifyDataSetChanged()
            updateUi()

        } else {
            // A first page, including the first page after any filter change, gets a new layout
            // manager and a new adapter bound to the list. The adapter's click callback routes to
            // onItemClick.
            val layoutManager = LinearLayoutManager(context)
            viewAdapter = MyRequestListAdapter(requireContext(), resources) { item -> onItemClick(item) }
            binding.recyclerView.layoutManager = layoutManager
            binding.recyclerView.adapter = viewAdapter
            updateUi()
        }

        // Any status list containing "pending" gives the pending layout. A null filterItem, or a
        // list without "pending", gives the completed layout.
        if (filterItem?.selectedFromList?.contains(AppEnums.RequestStatus.PENDING.name.lowercase()) == true) {
            // The count is the adapter's item count, so it covers only the rows loaded so far, not
            // the server total. Example: two pages of 10 rows give "Pending (20)" with the pending
            // string resource in front.
            binding.activeMaterialTextView.text =
                String.format("%s (%s)", getString(R.string.GENERAL_PENDING), viewAdapter.itemCount)
            // In pending mode the button offers the completed view in gull gray on white. In
            // completed mode below, it offers the pending view in the brand colour on a light
            // brand tint.
            binding.actionMaterialTextView.text = getString(R.string.GOALS_COMPLETED)
            binding.actionMaterialTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.gull_gray))
            binding.actionMaterialTextView.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.white))
        } else {
            binding.actionMaterialTextView.text = getString(R.string.GENERAL_PENDING)
            binding.activeMaterialTextView.text =
                String.format("%s (%s)", getString(R.string.GENERAL_COMPLETED), viewAdapter.itemCount)
            binding.actionMaterialTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.brand_primary))
            binding.actionMaterialTextView.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.brand_primary_10))

        }
    }

    /**
     * Switches between the list and the empty placeholder from the adapter's item count, so it
     * must run after the adapter holds the latest rows.
     */
    private fun updateUi() {
        viewAdapter.let {
            if (it.itemCount == 0) showEmptyScreen() else showRecyclerView()
        }
    }

    private fun showEmptyScreen() {
        // The status list is joined with commas and lowercased, so only a single-status filter can
        // match one of the named branches. Multi-status lists such as the completed set reach
        // else.
        when (typeOfRequests.joinToString(",").lowercase()) {
            AppEnums.RequestStatus.PENDING.name.lowercase() -> {
                updateUiEmptyScreen(
                    R.drawable.empty_screen_requests_pending, getString(R.string.GENERAL_NO_CURRENT_REQUESTS)
                )
            }

            AppEnums.RequestStatus.APPROVED.name.lowercase() -> {
                updateUiEmptyScreen(
                    R.drawable.empty_screen_requests_approved, getString(R.string.GENERAL_NO_CURRENT_REQUESTS)
                )
            }

            AppEnums.RequestStatus.REJECTED.name.lowercase() -> {
                updateUiEmptyScreen(
                    R.drawable.empty_screen_requests_rejected, getString(R.string.GENERAL_NO_CURRENT_REQUESTS)
                )
            }

            // Cancelled reuses the rejected image. Every branch, including else, shows the same
            // "no current requests" text.
            AppEnums.RequestStatus.CANCELLED.name.lowercase() -> {
                updateUiEmptyScreen(
                    R.drawable.empty_screen_requests_rejected, getString(R.string.GENERAL_NO_CURRENT_REQUESTS))
            }
            else -> {
                updateUiEmptyScreen(
                    R.drawable.empty_screen_requests_pending, getString(R.string.GENERAL_NO_CURRENT_REQUESTS))
            }
        }
    }


    /**
     * Shows the list and hides the empty container. updateUiEmptyScreen does the reverse, so
     * exactly one of the two is visible after either call.
     */
    private fun showRecyclerView() {
        binding.recyclerView.visibility = View.VISIBLE
        binding.recyclerViewEmptyContainer.visibility = View.GONE
    }

    /**
     * Sets the placeholder image and text before making the empty container visible and hiding the
     * list.
     */
    private fun updateUiEmptyScreen(image: Int, text: String) {
        binding.recyclerViewEmptyImage.setImageResource(image)
        binding.recyclerViewEmptyText.text = text
        binding.recyclerView.visibility = View.GONE
        binding.recyclerViewEmptyContainer.visibility = View.VISIBLE
    }

    /**
     * getNumTypeByString maps the row's type string to a number, and the number picks the preview
     * dialog class. Numbers without a branch here, such as 13, 14, 20 and 23, fall to else.
     */
    private fun onItemClick(item: RequestDisplayItem) {
        val requestType = RequestsItems.getNumTypeByString(item.type)

        // branches follow the type numbers returned by RequestsItems.getNumTypeByString
        when (requestType) {

            // Each numbered branch builds its dialog with the preview action, the row id and
            // status, and options set true. It shows the dialog under the class name as tag only
            // when childFragmentManager holds no fragment with that tag, so a quick second tap
            // does not stack a duplicate sheet.
            1 -> {
                val requestGeneralFragment = RequestGeneralFragment.newInstance(
                    BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, item.id, item.status, options = true
                )
                if (childFragmentManager.findFragmentByTag("RequestGeneralFragment") == null) {
                    requestGeneralFragment.show(
                        childFragmentManager,
                        "RequestGeneralFragment",
                    )
                }
            }

            2 -> {
                val requestDocument = RequestDocumentFragment.newInstance(
                    BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, item.id, item.status, options = true
                )
                if (childFragmentManager.findFragmentByTag("RequestDocumentFragment") == null) {
                    requestDocument.show(
                        childFragmentManager,
                        "RequestDocumentFragment",
                    )
                }
            }

            3 -> {
                val requestFlightTicket = RequestFlightTicketFragment.newInstance(
                    BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, item.id, item.status, options = true
                )
                if (childFragmentManager.findFragmentByTag("RequestFlightTicketFragment") == null) {
                    requestFlightTicket.show(
                        childFragmentManager,
                        "RequestFlightTicketFragment",
                    )
                }
            }

            4 -> {
                val requestVisa = RequestVisaFragment.newInstance(
                    BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, item.id, item.status, options = true
                )
                if (childFragmentManager.findFragmentByTag("RequestVisaFragment") == null) {
                    requestVisa.show(
                        childFragmentManager,
                        "RequestVisaFragment",
                    )
                }
            }

            5 -> {
                val requestTransportation= RequestTransportationFragment.newInstance(
                    BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, item.id, item.status, options = true
                )
                if (childFragmentManager.findFragmentByTag("RequestTransportationFragment") == null) {
                    requestTransportation.show(
                        childFragmentManager,
                        "RequestTransportationFragment",
                    )
                }
            }

            6 -> {
                val requestAccommodation = RequestAccommodationFragment.newInstance(
                    BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, item.id, item.status, options = true
                )
                if (childFragmentManager.findFragmentByTag("RequestAccommodationFragment") == null) {
                    requestAccommodation.show(
                        childFragmentManager,
                        "RequestAccommodationFragment",
                    )
                }
            }

            7 -> {
                val requestAsset = RequestAssetFragment.newInstance(
                    BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, item.id, item.status, options = true
                )
                if (childFragmentManager.findFragmentByTag("RequestAssetFragment") == null) {
                    requestAsset.show(
                        childFragmentManager,
                        "RequestAssetFragment",
                    )
                }
            }

            8 -> {
                val requestVacation = RequestVacationFragment.newInstance(
                    BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, item.id, item.status, options = true
                )
                if (childFragmentManager.findFragmentByTag("RequestVacationFragment") == null) {
                    requestVacation.show(
                        childFragmentManager,
                        "RequestVacationFragment",
                    )
                }
            }

            9 -> {
                val requestSickLeave = RequestSickLeaveFragment.newInstance(
                    BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, item.id, item.status, options = true
                )
                if (childFragmentManager.findFragmentByTag("RequestSickLeaveFragment") == null) {
                    requestSickLeave.show(
                        childFragmentManager,
                        "RequestSickLeaveFragment",
                    )
                }
            }

            10 -> {
                val requestUnpaidLeave = RequestUnpaidLeaveFragment.newInstance(
                    BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, item.id, item.status, options = true
                )
                if (childFragmentManager.findFragmentByTag("RequestUnpaidLeaveFragment") == null) {
                    requestUnpaidLeave.show(
                        childFragmentManager,
                        "RequestUnpaidLeaveFragment",
                    )
                }
            }

            11 -> {
                // Unlike the other branches, this passes the numeric request type first and ACTION_PREVIEW_REQUEST as
                // actionType.
                val requestSpecialLeave = RequestSpecialLeaveFragment.newInstance(
                    requestType, item.id, item.status, options = true, actionType = RequestSpecialLeaveFragment.ACTION_PREVIEW_REQUEST
                )
                if (childFragmentManager.findFragmentByTag("RequestSpecialLeaveFragment") == null) {
                    requestSpecialLeave.show(
                        childFragmentManager,
                        "RequestSpecialLeaveFragment",
                    )
                }
            }

            12 -> {
                val requestBusinessTrip = RequestBusinessTripFragment.newInstance(
                    BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, item.id, item.status, options = true
                )
                if (childFragmentManager.findFragmentByTag("RequestBusinessTripFragment") == null) {
                    requestBusinessTrip.show(
                        childFragmentManager,
                        "RequestBusinessTripFragment",
                    )
                }
            }

            15 -> {
                val requestOvertime = RequestOverTimeFragment.newInstance(
                    BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, item.id, item.status, options = true
                )
                if (childFragmentManager.findFragmentByTag("RequestOverTimeFragment") == null) {
                    requestOvertime.show(
                        childFragmentManager,
                        "RequestOverTimeFragment",
                    )
                }
            }

            16 -> {
                val requestPayLoan = RequestPayLoanFragment.newInstance(
                    BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, item.id, item.status, options = true
                )
                if (childFragmentManager.findFragmentByTag("RequestPayLoanFragment") == null) {
                    requestPayLoan.show(
                        childFragmentManager,
                        "RequestPayLoanFragment",
                    )
                }
            }

            17 -> {
                val requestPayVacationSalary = RequestPayVacationSalaryFragment.newInstance(
                    BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, item.id, item.status, options = true
                )
                if (childFragmentManager.findFragmentByTag("RequestPayVacationSalaryFragment") == null) {
                    requestPayVacationSalary.show(
                        childFragmentManager,
                        "RequestPayVacationSalaryFragment",
                    )
                }
            }

            18 -> {
                val requestPayAdvanceSalary = RequestPayAdvanceSalaryFragment.newInstance(
                    BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, item.id, item.status, options = true
                )
                if (childFragmentManager.findFragmentByTag("RequestPayAdvanceSalaryFragment") == null) {
                    requestPayAdvanceSalary.show(
                        childFragmentManager,
                        "RequestPayAdvanceSalaryFragment",
                    )
                }
            }

            19 -> {
                val requestPayExpenseClaim = RequestPayExpenseClaimFragment.newInstance(
                    BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, item.id, item.status, options = true
                )
                if (childFragmentManager.findFragmentByTag("RequestPayExpenseClaimFragment") == null) {
                    requestPayExpenseClaim.show(
                        childFragmentManager,
                        "RequestPayExpenseClaimFragment",
                    )
                }
            }

            21 -> {
                val requestResignation = RequestResignationFragment.newInstance(
                    BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, item.id, item.status, options = true
                )
                if (childFragmentManager.findFragmentByTag("RequestResignationFragment") == null) {
                    requestResignation.show(
                        childFragmentManager,
                        "RequestResignationFragment",
                    )
                }
            }

            22 -> {
                val requestResumeWork = RequestResumeWorkFragment.newInstance(
                    BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, item.id, item.status, options = true
                )
                if (childFragmentManager.findFragmentByTag("RequestResumeWorkFragment") == null) {
                    requestResumeWork.show(
                        childFragmentManager,
                        "RequestResumeWorkFragment",
                    )
                }
            }

            24 -> {
                val requestExcuse = RequestExcuseFragment.newInstance(
                    BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, item.id, item.status, options = true
                )
                if (childFragmentManager.findFragmentByTag("RequestExcuseFragment") == null) {
                    requestExcuse.show(
                        childFragmentManager,
                        "RequestExcuseFragment",
                    )
                }
            }

            25 -> {
                val requestSuggestionBox = RequestSuggestionBoxFragment.newInstance(
                    BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, item.id, item.status, options = true
                )
                if (childFragmentManager.findFragmentByTag("RequestSuggestionBoxFragment") == null) {
                    requestSuggestionBox.show(
                        childFragmentManager,
                        "RequestSuggestionBoxFragment",
                    )
                }
            }

            else -> {
                // The unmatched type number is forwarded as is, with ACTION_PREVIEW_REQUEST as actionType, and the
                // dialog opens under its own tag.
                val oldRequestGeneralFragment = OldRequestGeneralFragment.newInstance(
                    requestType, item.id, item.status, options = true, actionType = OldRequestGeneralFragment.ACTION_PREVIEW_REQUEST
                )
                if (childFragmentManager.findFragmentByTag("AddNewGeneralItemClickDialog") == null) {
                    oldRequestGeneralFragment.show(
                        childFragmentManager,
                        "AddNewGeneralItemClickDialog",
                    )
                }
            }
        }
    }

    private fun decideEndPoint() {
    }

    /**
     * Called from the scroll listener once the bottom is reached and more pages remain. It runs
     * decideEndPoint again with the paging state left by the previous success, and always returns
     * true so that state becomes isLoadMore.
     */
    fun onLoadMore(): Boolean {
        decideEndPoint()
        return true
    }
}
