/*
 * Shows one status-filtered list of the user's requests in a RecyclerView, with the status chosen
 * by an int argument, and opens a read-only preview dialog for any tapped item. When the view is
 * created it takes a paging LiveData and a total-count LiveData from the activity-scoped
 * MyRequestViewModel and observes both. Each list emission either rebuilds the adapter or extends
 * it. It talks to the host only through fragment results on the activity's supportFragmentManager:
 * a new-request signal, next-page requests and floating action button visibility. The isLoadMore
 * flag, set from an "on_load_result" reply, decides whether the next emission appends to the
 * current adapter or replaces it.
 */
package com.lormenix.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.R
import com.lormenix.databinding.RecyclerViewFragmentBinding
import com.lormenix.paging.PagingLiveData
import com.lormenix.utils.Resource
import com.lormenix.views.adapters.MyRequestListAdapter
import com.lormenix.views.adapters.requests.RequestsItems
import com.lormenix.views.base.BaseBottomSheetDialogFragment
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
import com.lormenix.views.fragments.requests.time.RequestRemoteWorkFragment
import com.lormenix.views.fragments.requests.time.RequestSickLeaveFragment
import com.lormenix.views.fragments.requests.time.RequestSpecialLeaveFragment
import com.lormenix.views.fragments.requests.time.RequestUnpaidLeaveFragment
import com.lormenix.views.fragments.requests.time.RequestVacationFragment
import com.lormenix.views.models.RequestDisplayItem
import com.lormenix.views.viewModels.MyRequestViewModel

/**
 * The lifecycle order matters: onCreate fixes typeOfRequests, onCreateView sets binding, and
 * onViewCreated picks and observes the LiveData for that type.
 */
class MyRequestListFragment : Fragment() {

    /**
     * Assigned in onCreateView, so every method that reads it must run after the view exists.
     */
    private lateinit var binding: RecyclerViewFragmentBinding
    /**
     * True only between an "on_load_result" reply carrying is_loading=true and the next list
     * emission, which consumes it and sets it back to false.
     */
    private var isLoadMore: Boolean = false
    /**
     * Both LiveData fields are assigned only by assignLiveData; if typeOfRequests matches none of
     * the four list constants they stay unset, and the first observe call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var liveData: PagingLiveData<List<RequestDisplayItem>>
    private lateinit var totalLiveData: MutableLiveData<Int>
    /**
     * Created on the first emission that is not a load-more, so onResume has to check
     * isInitialized before reading it.
     */
    private lateinit var viewAdapter: MyRequestListAdapter
    /**
     * activityViewModels gives every list fragment in the same activity one shared ViewModel, so
     * the paged data outlives this fragment's view.
     */
    private val viewModel: MyRequestViewModel by activityViewModels()
    // 1 = pending, 2 = approved, 3 = rejected, 4 = cancelled
    var typeOfRequests = MyRequestFragment.PENDING_LIST

/**
 * When arguments exist but lack "request_type", Bundle.getInt returns 0 and that value replaces
 * the PENDING_LIST default.
 */
override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val args = arguments
    if (args != null)
        typeOfRequests = args.getInt("request_type")
}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = RecyclerViewFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Chooses which of the ViewModel's four list/total pairs this fragment shows; it must run
     * before the observers are added in onViewCreated.
     */
    private fun assignLiveData() {
        when (typeOfRequests) {
            MyRequestFragment.PENDING_LIST -> {
                liveData = viewModel.pagingLiveDataPending
                totalLiveData = viewModel.totalLiveDataPending
            }
            MyRequestFragment.APPROVED_LIST -> {
                liveData = viewModel.pagingLiveDataApproved
                totalLiveData = viewModel.totalLiveDataApproved
            }
            MyRequestFragment.REJECTED_LIST -> {
                liveData = viewModel.pagingLiveDataRejected
                totalLiveData = viewModel.totalLiveDataRejected
            }
            MyRequestFragment.CANCELLED_LIST -> {
                liveData = viewModel.pagingLiveDataCancelled
                totalLiveData = viewModel.totalLiveDataCancelled
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bundle holds only a placeholder pair; the arrival of the "new_request_key" result is
        // the signal.
        binding.newRequestButton.setOnClickListener {
            activity?.supportFragmentManager?.setFragmentResult(
                "new_request_key",
                bundleOf("none" to "none")
            )
        }
        assignLiveData()
        // The observer is tied to viewLifecycleOwner, and LiveData redelivers its latest value to
        // a new observer, so a recreated view rebuilds its adapter at once through the
        // non-load-more branch.
        liveData.observe(viewLifecycleOwner) {
            showRequests(it)
        }
        totalLiveData.observe(viewLifecycleOwner){
            // For example, a total of 7 on the pending list gives the pending label followed by "
            // (7)".
            binding.recyclerViewTitle.text = it.getListTitle(typeOfRequests)
        }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // reached the bottom of the list and scrolling stopped: ask for the next page
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    activity?.supportFragmentManager?.run {
                        // The reply listener is registered before the request is sent so the reply
                        // can be caught. FragmentManager keeps one listener per key, so
                        // registering again on each bottom stop replaces the old listener instead
                        // of stacking it. Passing this fragment as owner removes the listener when
                        // the fragment is destroyed.
                        setFragmentResultListener("on_load_result", this@MyRequestListFragment) { _, bundle ->
                            isLoadMore = bundle.getBoolean("is_loading")
                        }
                    }
                    // request_type tells the receiver which of the four lists needs its next page.
                    activity?.supportFragmentManager?.setFragmentResult(
                        "on_load_more_key",
                        bundleOf("request_type" to typeOfRequests)
                    )
                }
            }
        })
    }

    /**
     * Declared inside the fragment so getString can resolve; the receiver Int is the total count,
     * and an unknown type gives an empty title.
     */
    fun Int.getListTitle(type:Int):String {
        val total = this
        return when (type) {
            MyRequestFragment.PENDING_LIST -> "${getString(R.string.GENERAL_PENDING)} ($total)"
            MyRequestFragment.APPROVED_LIST -> "${getString(R.string.GENERAL_APPROVED)} ($total)"
            MyRequestFragment.REJECTED_LIST -> "${getString(R.string.GENERAL_REJECTED)} ($total)"
            MyRequestFragment.CANCELLED_LIST -> "${getString(R.string.GENERAL_CANCELED)} ($total)"
            else -> ""
        }

    }

    /**
     * A null data payload is treated as an empty list, which leads to the empty screen.
     */
    private fun showRequests(resources: Resource<out List<RequestDisplayItem>>) {
        val requests = resources.data ?: listOf()
        // Load-more path: itemCount is read before and after setItems, and the difference is
        // announced as an insertion at the old end. For example, with 20 shown and 40 emitted, 20
        // items are inserted from position 20, and the existing rows keep their scroll position.
        if (isLoadMore) {
            isLoadMore = false
            val currentSize = viewAdapter.itemCount
            viewAdapter.setItems(requests)
            viewAdapter.notifyItemRangeInserted(currentSize, viewAdapter.itemCount - currentSize)
            updateUi()
        } else {
            // Any other emission replaces the adapter and layout manager, so the list redraws from
            // the top with the full emitted data.
            viewAdapter = MyRequestListAdapter(requireContext(), requests) { onItemClick(it) }
             binding.recyclerView.run {
                layoutManager = LinearLayoutManager(this@MyRequestListFragment.context)
                adapter = viewAdapter
            }
            updateUi()
        }
    }

    /**
     * Chooses between the empty screen and the list from the adapter's count, so it must run after
     * the adapter holds the new items.
     */
    private fun updateUi() {
        if (viewAdapter.itemCount == 0)
            showEmptyScreen()
        else
            showRecyclerView()
    }

    /**
     * The cancelled list reuses the rejected image, and a type outside the four constants leaves
     * the screen unchanged.
     */
    private fun showEmptyScreen() {
        when (typeOfRequests) {
            MyRequestFragment.PENDING_LIST -> updateUiEmptyScreen(
                R.drawable.empty_screen_requests_pending,
                getString(R.string.GENERAL_NO_CURRENT_REQUESTS)
            )
            MyRequestFragment.APPROVED_LIST -> updateUiEmptyScreen(
                R.drawable.empty_screen_requests_approved,
                getString(R.string.GENERAL_NO_CURRENT_REQUESTS)
            )
            MyRequestFragment.REJECTED_LIST -> updateUiEmptyScreen(
                R.drawable.empty_screen_requests_rejected,
                getString(R.string.GENERAL_NO_CURRENT_REQUESTS)
            )

            MyRequestFragment.CANCELLED_LIST -> updateUiEmptyScreen(
                R.drawable.empty_screen_requests_rejected,
                getString(R.string.GENERAL_NO_CURRENT_REQUESTS)
            )
        }
    }

    /**
     * Reports the button state each time this list comes back to the foreground. The result is
     * false while no emission has built the adapter yet, and also false while it is empty.
     */
    override fun onResume() {
        super.onResume()
        val isFab = ::viewAdapter.isInitialized && viewAdapter.itemCount != 0
        activity?.supportFragmentManager?.setFragmentResult(
            "fab_visibility_key",
            bundleOf("is_fab" to isFab)
        )
    }

    private fun showRecyclerView() {
        binding.recyclerView.visibility = View.VISIBLE
        binding.recyclerViewEmptyContainer.visibility = View.GONE
        activity?.supportFragmentManager?.run {
            // FragmentManager has no isVisible, so this resolves to the fragment's own isVisible,
            // and only the list on screen changes the button; hidden sibling lists do not override
            // it.
            if (isVisible) {
                setFragmentResult("fab_visibility_key", bundleOf("is_fab" to true))
            }
        }
    }


    /**
     * Shows the given image and message in place of the list, and shows the new-request button
     * together with the empty container.
     */
    private fun updateUiEmptyScreen(drawable: Int, message: String) {
        binding.recyclerViewEmptyImage.setImageResource(drawable)
        binding.recyclerViewEmptyText.text = message
        binding.recyclerView.visibility = View.GONE
        activity?.supportFragmentManager?.run {
            // As in showRecyclerView, isVisible is the fragment's own, so a hidden sibling list
            // does not hide the button.
            if (isVisible)
                setFragmentResult("fab_visibility_key", bundleOf("is_fab" to false))
        }
        binding.recyclerViewEmptyContainer.visibility = View.VISIBLE
        binding.newRequestButton.visibility = View.VISIBLE

    }

    /**
     * RequestsItems turns the item's type string into a number, and each known number opens its
     * own preview bottom sheet in childFragmentManager. The sheet is tagged with its class name,
     * and the tag lookup stops a second copy while one with that tag is still attached.
     */
    private fun onItemClick(item: RequestDisplayItem) {
        val itemView = RequestsItems.getNumTypeByString(item.type)
        when (itemView) {
            1 -> {
                val dialog =
                 RequestGeneralFragment.newInstance(BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, item.id, item.status,true)
                if (childFragmentManager.findFragmentByTag("RequestGeneralFragment") == null) {
                    dialog.show(childFragmentManager, "RequestGeneralFragment")
                }
            }

            2 -> {
                val dialog =
                    RequestDocumentFragment.newInstance(BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, item.id, item.status,true)
                if (childFragmentManager.findFragmentByTag("RequestDocumentFragment") == null) {
                    dialog.show(childFragmentManager, "RequestDocumentFragment")
                }
            }

            3 -> {
                val dialog =
                    RequestFlightTicketFragment.newInstance(BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, item.id, item.status,true)
                if (childFragmentManager.findFragmentByTag("RequestFlightTicketFragment") == null) {
                    dialog.show(childFragmentManager, "RequestFlightTicketFragment")
                }
            }

            4 -> {
                val dialog = RequestVisaFragment.newInstance(BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, item.id, item.status,true)
                if (childFragmentManager.findFragmentByTag("RequestVisaFragment") == null) {
                    dialog.show(childFragmentManager, "RequestVisaFragment")
                }
            }

            5 -> {
                val dialog =
                    RequestTransportationFragment.newInstance(BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, item.id, item.status,true)
                if (childFragmentManager.findFragmentByTag("RequestTransportationFragment") == null) {
                    dialog.show(childFragmentManager, "RequestTransportationFragment")
                }
            }

            6 -> {
                val dialog =
                    RequestAccommodationFragment.newInstance(BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, item.id, item.status,true)
                if (childFragmentManager.findFragmentByTag("RequestAccommodationFragment") == null) {
                    dialog.show(childFragmentManager, "RequestAccommodationFragment")
                }
            }

            7 -> {
                val dialog = RequestAssetFragment.newInstance(BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, item.id, item.status,true)
                if (childFragmentManager.findFragmentByTag("RequestAssetFragment") == null) {
                    dialog.show(childFragmentManager, "RequestAssetFragment")
                }
            }

            8 -> {
                val dialog = RequestVacationFragment.newInstance(BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, item.id, item.status,true)
                if (childFragmentManager.findFragmentByTag("RequestVacationFragment") == null) {
                    dialog.show(childFragmentManager, "RequestVacationFragment")
                }
            }

            9 -> {
                val dialog =
                    RequestSickLeaveFragment.newInstance(BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, item.id, item.status,true)
                if (childFragmentManager.findFragmentByTag("RequestSickLeaveFragment") == null) {
                    dialog.show(childFragmentManager, "RequestSickLeaveFragment")
                }
            }

            10 -> {
                val dialog =
                    RequestUnpaidLeaveFragment.newInstance(BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, item.id, item.status,true)
                if (childFragmentManager.findFragmentByTag("RequestUnpaidLeaveFragment") == null) {
                    dialog.show(childFragmentManager, "RequestUnpaidLeaveFragment")
                }
            }

            // Unlike its neighbours, this sheet takes the type number first and the preview action
            // as a named argument.
            11 -> {
                val dialog =
                    RequestSpecialLeaveFragment.newInstance(itemView, item.id, item.status,true, actionType = RequestSpecialLeaveFragment.ACTION_PREVIEW_REQUEST)
                if (childFragmentManager.findFragmentByTag("RequestSpecialLeaveFragment") == null) {
                    dialog.show(childFragmentManager, "RequestSpecialLeaveFragment")
                }
            }

            12 -> {
                val dialog =
                    RequestBusinessTripFragment.newInstance(BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, item.id, item.status,true)
                if (childFragmentManager.findFragmentByTag("RequestBusinessTripFragment") == null) {
                    dialog.show(childFragmentManager, "RequestBusinessTripFragment")
                }
            }
            13 -> {
                val dialog =
                    RequestRemoteWorkFragment.newInstance(BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, item.id, item.status,true)
                if (childFragmentManager.findFragmentByTag("RequestRemoteWorkFragment") == null) {
                    dialog.show(childFragmentManager, "RequestRemoteWorkFragment")
                }
            }
            // There is no case for 14, so that number goes to the else branch.
            15 -> {
                val dialog = RequestOverTimeFragment.newInstance(BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, item.id, item.status,true)
                if (childFragmentManager.findFragmentByTag("RequestOverTimeFragment") == null) {
                    dialog.show(childFragmentManager, "RequestOverTimeFragment")
                }
            }
            16 -> {
                val dialog = RequestPayLoanFragment.newInstance(BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, item.id, item.status,true)
                if (childFragmentManager.findFragmentByTag("RequestPayLoanFragment") == null) {
                    dialog.show(childFragmentManager, "RequestPayLoanFragment")
                }
            }
            17 -> {
                val dialog =
                    RequestPayVacationSalaryFragment.newInstance(BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, item.id, item.status,true)
                if (childFragmentManager.findFragmentByTag("RequestPayVacationSalaryFragment") == null) {
                    dialog.show(childFragmentManager, "RequestPayVacationSalaryFragment")
                }
            }
            18 -> {
                val dialog =
                    RequestPayAdvanceSalaryFragment.newInstance(BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, item.id, item.status,true)
                if (childFragmentManager.findFragmentByTag("RequestPayAdvanceSalaryFragment") == null) {
                    dialog.show(childFragmentManager, "RequestPayAdvanceSalaryFragment")
                }
            }
            19 -> {
                val dialog =
                    RequestPayExpenseClaimFragment.newInstance(BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, item.id, item.status,true)
                if (childFragmentManager.findFragmentByTag("RequestPayExpenseClaimFragment") == null) {
                    dialog.show(childFragmentManager, "RequestPayExpenseClaimFragment")
                }
            }

            // The numbers 20 and 23 have no case here either and end in the else branch.
            21 -> {
                val dialog =
                    RequestResignationFragment.newInstance(BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, item.id, item.status,true)
                if (childFragmentManager.findFragmentByTag("RequestResignationFragment") == null) {
                    dialog.show(childFragmentManager, "RequestResignationFragment")
                }
            }
            22 -> {
                val dialog =
                    RequestResumeWorkFragment.newInstance(BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, item.id, item.status,true)
                if (childFragmentManager.findFragmentByTag("RequestResumeWorkFragment") == null) {
                    dialog.show(childFragmentManager, "RequestResumeWorkFragment")
                }
            }

            24 -> {
                val dialog = RequestExcuseFragment.newInstance(BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, item.id, item.status,true)
                if (childFragmentManager.findFragmentByTag("RequestExcuseFragment") == null) {
                    dialog.show(childFragmentManager, "RequestExcuseFragment")
                }
            }

            25 -> {
                val dialog =
                    RequestSuggestionBoxFragment.newInstance(BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, item.id, item.status,true)
                if (childFragmentManager.findFragmentByTag("RequestSuggestionBoxFragment") == null) {
                    dialog.show(childFragmentManager, "RequestSuggestionBoxFragment")
                }
            }

            else -> {
                // Covers every number without its own case, including any type string
                // RequestsItems maps to an unlisted value. The number is passed on as the first
                // argument so the generic sheet receives the type.
                val dialog = OldRequestGeneralFragment.newInstance(
                    itemView,
                    item.id,
                    item.status,
                    true,
                    actionType = OldRequestGeneralFragment.ACTION_PREVIEW_REQUEST
                )

                // This branch uses a shared tag, so only one generic preview can be attached at a
                // time, whatever the type number.
                if (childFragmentManager.findFragmentByTag("AddNewGeneralItemClickDialog") == null) {
                    dialog.show(childFragmentManager,
                        "AddNewGeneralItemClickDialog"
                    )
                }
            }
        }
    }

}
