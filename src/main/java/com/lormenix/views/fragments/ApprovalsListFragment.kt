/*
 * Shows one tab of approval requests, picked by typeOfRequests 1 to 4, as a list fed by a paging
 * LiveData, plus a separate count LiveData for the tab title. Each emission of liveData goes to
 * showRequests. It either appends to the existing adapter, when the last scroll to the bottom
 * asked for more, or builds a fresh adapter and switches between the list and an empty-state view.
 * The isLoadMore flag is the only state shared between the scroll listener and showRequests, so a
 * load request has to come before the emission it expects. Tapping a row turns the item's type
 * text into a number and opens the matching request sheet in preview mode as a child dialog,
 * guarded by a tag so it is shown only once.
 */
package com.lormenix.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.R
import com.lormenix.databinding.RecyclerViewFragmentBinding
import com.lormenix.paging.PagingLiveData
import com.lormenix.utils.Resource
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
import com.lormenix.views.fragments.requests.time.RequestRemoteWorkFragment
import com.lormenix.views.fragments.requests.time.RequestSickLeaveFragment
import com.lormenix.views.fragments.requests.time.RequestSpecialLeaveFragment
import com.lormenix.views.fragments.requests.time.RequestUnpaidLeaveFragment
import com.lormenix.views.fragments.requests.time.RequestVacationFragment
import com.lormenix.views.listeners.LoadMoreListener
import com.lormenix.views.models.ApprovalsDisplayItem
import com.lormenix.views.viewModels.RefreshMyRequestsViewModel

/**
 * typeOfRequests picks both the title word and the empty-screen image: 1 pending, 2 approved, 3
 * rejected, 4 canceled, following the comments in showEmptyScreen. Any other value gives an empty
 * title and no empty screen.
 */
class ApprovalsListFragment(
    private val typeOfRequests: Int,
    val liveData: PagingLiveData<List<ApprovalsDisplayItem>>,
    private val totalLiveData: MutableLiveData<Int>,
    private val loadMoreListener: LoadMoreListener,
    private val refreshViewModel: RefreshMyRequestsViewModel
) : BaseFragment() {
    /** The system rebuilds a shown page with this after a restore; having lost its lists and listener, it goes in onCreate. */
    constructor() : this(0, PagingLiveData(), MutableLiveData(), object : LoadMoreListener { override fun onLoadMore(which: Int) = false }, RefreshMyRequestsViewModel())

    /**
     * Set in onCreateView and read by the observers and UI helpers, which run only while the view
     * exists.
     */
    private lateinit var binding: RecyclerViewFragmentBinding
    /**
     * Created by each non-append emission in showRequests. The append path reuses it, so an
     * earlier emission must already have built it before isLoadMore can be acted on.
     */
    private lateinit var viewAdapter: ApprovalsListAdapter
    /**
     * Holds the listener's answer from the last stop at the bottom of the list. True means the
     * next liveData emission is treated as the old list plus new rows, and showRequests resets it
     * to false as soon as it uses it.
     */
    private var isLoadMore = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A page rebuilt from saved state has lost its lists and listener; the parent's pager builds it anew.
        if (savedInstanceState != null) parentFragmentManager.beginTransaction().remove(this).commit()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = RecyclerViewFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, so the
        // binding is not touched after that. When the view is made again, LiveData hands over its
        // current value at once if it holds one, which rebuilds the list.
        liveData.observe(viewLifecycleOwner) {
            showRequests(it)
        }

        // The count arrives apart from the list, so the title can change without touching the
        // rows. For example, a total of 7 with type 3 gives the rejected string followed by "
        // (7)".
        totalLiveData.observe(viewLifecycleOwner) {
            binding.recyclerViewTitle.text = getListTitle(it, typeOfRequests)
        }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false only when no more content lies below. Waiting
                // for SCROLL_STATE_IDLE makes this fire once the drag or fling has stopped, not on
                // every frame. Each stop at the bottom asks again, and the listener's boolean says
                // whether a new page is coming.
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Load more data
                    isLoadMore = loadMoreListener.onLoadMore(typeOfRequests)
                }
            }
        })
    }

    /**
     * Builds the tab title as the status word plus the count in parentheses. Any type outside 1 to
     * 4 yields an empty string, so the title view is cleared rather than left unchanged.
     */
    private fun getListTitle(total: Int, type: Int): String {
        return when (type) {
            1 -> getString(R.string.GENERAL_PENDING) + " ($total)"
            2 -> getString(R.string.GENERAL_APPROVED) + " ($total)"
            3 -> getString(R.string.GENERAL_REJECTED) + " ($total)"
            4 -> getString(R.string.GENERAL_CANCELED) + " ($total)"
            else -> ""
        }
    }

    private fun showRequests(resources: Resource<List<ApprovalsDisplayItem>>) {
        // A Resource whose data is null is drawn as an empty list. In the non-append branch below,
        // the visibility of list and empty screen is then left as it was.
        val data = resources.data ?: emptyList()
        if (isLoadMore) {
            isLoadMore = false
            // The append assumes the new list begins with the rows already shown. With 20 rows on
            // screen and 35 arriving, setItems takes all 35 and rows 20 through 34 are announced
            // as inserted (start 20, count 15), which keeps the scroll position instead of
            // redrawing from the top.
            val lastItemCount = viewAdapter.itemCount
            viewAdapter.setItems(data)
            viewAdapter.notifyItemRangeInserted(lastItemCount, data.size - lastItemCount)
            updateUi()
        } else {
            // Without a pending load, every emission gets a fresh layout manager and adapter,
            // which puts the list back at the top. This is the path for the first page and for any
            // emission not preceded by a load request.
            val viewLayoutManager = LinearLayoutManager(context)
            // Clicks are routed to `onItemClick` with the tapped item. `requireContext()` is safe at
            // this point because this code runs only from an observer tied to the view lifecycle.
            viewAdapter = ApprovalsListAdapter(requireContext(), data) {
                onItemClick(it)
            }

            binding.recyclerView.apply {
                layoutManager = viewLayoutManager
                adapter = viewAdapter
            }
            // The check is on resources.data, not on data, so a null result does not switch to the
            // empty screen. Only a real list, even an empty one, decides between rows and the
            // empty view.
            if (resources.data != null) {
                updateUi()
            }
        }
    }

    /**
     * Chooses between the list and the empty screen from the adapter's count, so it has to run
     * after the adapter holds the new rows.
     */
    private fun updateUi() {
        if (viewAdapter.itemCount == 0) {
            showEmptyScreen()
        } else {
            showRecyclerView()
        }
    }

    /**
     * Only types 1 to 4 are handled. For any other type nothing is changed here, so the list and
     * empty container keep whatever visibility they had.
     */
    private fun showEmptyScreen() {
        when (typeOfRequests) {
            1 -> { // Pending
                val message = getString(R.string.GENERAL_NO_PENDING_APPROVALS)
                updateUiEmptyScreen(R.drawable.empty_screen_requests_pending, message)
            }
            2 -> { // Approved
                val message = getString(R.string.GENERAL_NO_PENDING_APPROVALS)
                updateUiEmptyScreen(R.drawable.empty_screen_requests_approved, message)
            }
            3 -> { // Rejected
                val message = getString(R.string.GENERAL_NO_PENDING_APPROVALS)
                updateUiEmptyScreen(R.drawable.empty_screen_requests_rejected, message)
            }
            4 -> { // Canceled
                val message = getString(R.string.GENERAL_NO_PENDING_APPROVALS)
                updateUiEmptyScreen(R.drawable.empty_screen_requests_rejected, message)
            }
        }
    }

    private fun showRecyclerView() {
        binding.recyclerView.visibility = View.VISIBLE
        binding.recyclerViewEmptyContainer.visibility = View.GONE
    }

    /**
     * This helper and showRecyclerView set the two views to opposite states, so after either runs,
     * exactly one of the list and the empty container is visible.
     */
    private fun updateUiEmptyScreen(@DrawableRes imageId: Int, text: String) {
        binding.recyclerViewEmptyImage.setImageResource(imageId)
        binding.recyclerViewEmptyText.text = text
        binding.recyclerView.visibility = View.GONE
        binding.recyclerViewEmptyContainer.visibility = View.VISIBLE
    }

    /**
     * Each numbered case builds its sheet from the preview action, the item's id, its status (or
     * an empty string when status is null) and true. It then shows the sheet as a child of this
     * fragment, so the sheet belongs to this page's fragment manager.
     */
    private fun onItemClick(item: ApprovalsDisplayItem) {
        // Show Request Item Details
        // Cases are the request type numbers from RequestsItems; ACTION_PREVIEW_REQUEST opens the approval view
        val numericTypeItem = RequestsItems.getNumTypeByString(item.type ?: "")
        // The number comes from RequestsItems.getNumTypeByString, with a null type passed as an
        // empty string. Whatever number that yields goes to else unless a numbered case matches
        // it.
        when (numericTypeItem) {
            1 -> {
                val bsRequestFragment = RequestGeneralFragment.newInstance(
                    BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST,
                    item.id,
                    item.status ?: "",
                    true
                )
                // The tag lookup keeps a second tap from stacking another copy of the same sheet
                // while the first is still attached. Each case uses its own class name as the tag,
                // so sheets of different types do not block each other.
                if (childFragmentManager.findFragmentByTag("RequestGeneralFragment") == null) {
                    bsRequestFragment.show(childFragmentManager, "RequestGeneralFragment")
                }
            }
            2 -> {
                val bsRequestFragment = RequestDocumentFragment.newInstance(
                    BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST,
                    item.id,
                    item.status ?: "",
                    true
                )
                if (childFragmentManager.findFragmentByTag("RequestDocumentFragment") == null) {
                    bsRequestFragment.show(childFragmentManager, "RequestDocumentFragment")
                }
            }
            3 -> {
                val bsRequestFragment = RequestFlightTicketFragment.newInstance(
                    BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST,
                    item.id,
                    item.status ?: "",
                    true
                )
                if (childFragmentManager.findFragmentByTag("RequestFlightTicketFragment") == null) {
                    bsRequestFragment.show(childFragmentManager, "RequestFlightTicketFragment")
                }
            }
            4 -> {
                val bsRequestFragment = RequestVisaFragment.newInstance(
                    BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST,
                    item.id,
                    item.status ?: "",
                    true
                )
                if (childFragmentManager.findFragmentByTag("RequestVisaFragment") == null) {
                    bsRequestFragment.show(childFragmentManager, "RequestVisaFragment")
                }
            }
            5 -> {
                val bsRequestFragment = RequestTransportationFragment.newInstance(
                    BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST,
                    item.id,
                    item.status ?: "",
                    true
                )
                if (childFragmentManager.findFragmentByTag("RequestTransportationFragment") == null) {
                    bsRequestFragment.show(childFragmentManager, "RequestTransportationFragment")
                }
            }
            6 -> {
                val bsRequestFragment = RequestAccommodationFragment.newInstance(
                    BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST,
                    item.id,
                    item.status ?: "",
                    true
                )
                if (childFragmentManager.findFragmentByTag("RequestAccommodationFragment") == null) {
                    bsRequestFragment.show(childFragmentManager, "RequestAccommodationFragment")
                }
            }
            7 -> {
                val bsRequestFragment = RequestAssetFragment.newInstance(
                    BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST,
                    item.id,
                    item.status ?: "",
                    true
                )
                if (childFragmentManager.findFragmentByTag("RequestAssetFragment") == null) {
                    bsRequestFragment.show(childFragmentManager, "RequestAssetFragment")
                }
            }
            8 -> {
                val bsRequestFragment = RequestVacationFragment.newInstance(
                    BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST,
                    item.id,
                    item.status ?: "",
                    true
                )
                if (childFragmentManager.findFragmentByTag("RequestVacationFragment") == null) {
                    bsRequestFragment.show(childFragmentManager, "RequestVacationFragment")
                }
            }
            9 -> {
                val bsRequestFragment = RequestSickLeaveFragment.newInstance(
                    BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST,
                    item.id,
                    item.status ?: "",
                    true
                )
                if (childFragmentManager.findFragmentByTag("RequestSickLeaveFragment") == null) {
                    bsRequestFragment.show(childFragmentManager, "RequestSickLeaveFragment")
                }
            }
            10 -> {
                val bsRequestFragment = RequestUnpaidLeaveFragment.newInstance(
                    BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST,
                    item.id,
                    item.status ?: "",
                    true
                )
                if (childFragmentManager.findFragmentByTag("RequestUnpaidLeaveFragment") == null) {
                    bsRequestFragment.show(childFragmentManager, "RequestUnpaidLeaveFragment")
                }
            }
            11 -> {
                // Unlike the other cases, this passes the numeric type (11) as the first argument
                // and sets `actionType = ACTION_PREVIEW_REQUEST` by name.
                val bsRequestFragment = RequestSpecialLeaveFragment.newInstance(
                    numericTypeItem,
                    item.id,
                    item.status ?: "",
                    true,
                    actionType = RequestSpecialLeaveFragment.ACTION_PREVIEW_REQUEST
                )
                if (childFragmentManager.findFragmentByTag("RequestSpecialLeaveFragment") == null) {
                    bsRequestFragment.show(childFragmentManager, "RequestSpecialLeaveFragment")
                }
            }
            12 -> {
                val bsRequestFragment = RequestBusinessTripFragment.newInstance(
                    BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST,
                    item.id,
                    item.status ?: "",
                    true
                )
                if (childFragmentManager.findFragmentByTag("RequestBusinessTripFragment") == null) {
                    bsRequestFragment.show(childFragmentManager, "RequestBusinessTripFragment")
                }
            }
            13 -> {
                val bsRequestFragment = RequestRemoteWorkFragment.newInstance(
                    BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST,
                    item.id,
                    item.status ?: "",
                    true
                )
                if (childFragmentManager.findFragmentByTag("RequestRemoteWorkFragment") == null) {
                    bsRequestFragment.show(childFragmentManager, "RequestRemoteWorkFragment")
                }
            }
            15 -> {
                val bsRequestFragment = RequestOverTimeFragment.newInstance(
                    BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST,
                    item.id,
                    item.status ?: "",
                    true
                )
                if (childFragmentManager.findFragmentByTag("RequestOverTimeFragment") == null) {
                    bsRequestFragment.show(childFragmentManager, "RequestOverTimeFragment")
                }
            }
            // Cases 16 to 19 open sheets from the pay package. Their factories take the same four
            // arguments in the same order as case 1.
            16 -> {
                val bsRequestFragment = RequestPayLoanFragment.newInstance(
                    BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST,
                    item.id,
                    item.status ?: "",
                    true
                )
                if (childFragmentManager.findFragmentByTag("RequestPayLoanFragment") == null) {
                    bsRequestFragment.show(childFragmentManager, "RequestPayLoanFragment")
                }
            }
            17 -> {
                val bsRequestFragment = RequestPayVacationSalaryFragment.newInstance(
                    BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST,
                    item.id,
                    item.status ?: "",
                    true
                )
                if (childFragmentManager.findFragmentByTag("RequestPayVacationSalaryFragment") == null) {
                    bsRequestFragment.show(
                        childFragmentManager,
                        "RequestPayVacationSalaryFragment"
                    )
                }
            }
            18 -> {
                val bsRequestFragment = RequestPayAdvanceSalaryFragment.newInstance(
                    BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST,
                    item.id,
                    item.status ?: "",
                    true
                )
                if (childFragmentManager.findFragmentByTag("RequestPayAdvanceSalaryFragment") == null) {
                    bsRequestFragment.show(
                        childFragmentManager,
                        "RequestPayAdvanceSalaryFragment"
                    )
                }
            }
            19 -> {
                val bsRequestFragment = RequestPayExpenseClaimFragment.newInstance(
                    BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST,
                    item.id,
                    item.status ?: "",
                    true
                )
                if (childFragmentManager.findFragmentByTag("RequestPayExpenseClaimFragment") == null) {
                    bsRequestFragment.show(
                        childFragmentManager,
                        "RequestPayExpenseClaimFragment"
                    )
                }
            }
            // Cases 21, 22 and 25 open sheets from the hr package, and case 24 opens one from the
            // time package, all with the same argument pattern as case 1.
            21 -> {
                val bsRequestFragment = RequestResignationFragment.newInstance(
                    BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST,
                    item.id,
                    item.status ?: "",
                    true
                )
                if (childFragmentManager.findFragmentByTag("RequestResignationFragment") == null) {
                    bsRequestFragment.show(
                        childFragmentManager,
                        "RequestResignationFragment"
                    )
                }
            }
            22 -> {
                val bsRequestFragment = RequestResumeWorkFragment.newInstance(
                    BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST,
                    item.id,
                    item.status ?: "",
                    true
                )
                if (childFragmentManager.findFragmentByTag("RequestResumeWorkFragment") == null) {
                    bsRequestFragment.show(
                        childFragmentManager,
                        "RequestResumeWorkFragment"
                    )
                }
            }
            24 -> {
                val bsRequestFragment = RequestExcuseFragment.newInstance(
                    BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST,
                    item.id,
                    item.status ?: "",
                    true
                )
                if (childFragmentManager.findFragmentByTag("RequestExcuseFragment") == null) {
                    bsRequestFragment.show(
                        childFragmentManager,
                        "RequestExcuseFragment"
                    )
                }
            }
            25 -> {
                val bsRequestFragment = RequestSuggestionBoxFragment.newInstance(
                    BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST,
                    item.id,
                    item.status ?: "",
                    true
                )
                if (childFragmentManager.findFragmentByTag("RequestSuggestionBoxFragment") == null) {
                    bsRequestFragment.show(
                        childFragmentManager,
                        "RequestSuggestionBoxFragment"
                    )
                }
            }
            else -> {
                // Every number without its own case comes here, including 14, 20 and 23. The raw
                // number is passed on so `OldRequestGeneralFragment` receives the type, with
                // `actionType = ACTION_PREVIEW_REQUEST` set by name as in case 11.
                val bsAddNewItemFragment = OldRequestGeneralFragment.newInstance(
                    numericTypeItem,
                    item.id,
                    item.status ?: "",
                    true,
                    actionType = OldRequestGeneralFragment.ACTION_PREVIEW_REQUEST
                )
                // Every fallback type shares this one tag. While any sheet opened through else is
                // attached, a tap on another fallback item of any type number is ignored.
                if (childFragmentManager.findFragmentByTag("AddNewGeneralItemClickDialog") == null) {
                    bsAddNewItemFragment.show(
                        childFragmentManager,
                        "AddNewGeneralItemClickDialog"
                    )
                }
            }
        }
    }

}
