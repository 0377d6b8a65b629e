/*
 * Shows paged request lists in tabs: tab 0 holds approvals, tab 1 the user's own requests, and tab
 * 2 all requests for admins only. Lists are filtered by a status list and an optional request
 * group. Filter changes from the chip, the filter dialog or FilterPickerCallback go through
 * prepareFilters into setFilter, which clears the accumulated lists, resets to page 1 and calls
 * onLoadMore; a scroll to the bottom calls onLoadMore for the next page. onLoadMore picks a view
 * model call by tab and group and attaches one of the observers built in setupObservers. On
 * success each observer records pagination, appends to its tab's list and redraws, and a tapped
 * row opens a preview dialog chosen by request type.
 */
package com.lormenix.views.fragments.requests

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.lormenix.R
import com.lormenix.api.core.ErrorParse
import com.lormenix.api.core.RestApi
import com.lormenix.api.core.SessionManager
import com.lormenix.api.models.createRequests.GeneralItemObject
import com.lormenix.api.models.requests.RequestResponse
import com.lormenix.api.models.tasks.RequestTasksItems
import com.lormenix.api.models.tasksNew.TaskPriority
import com.lormenix.databinding.FragmentRequestsBinding
import com.lormenix.models.GeneralItems
import com.lormenix.repository.AllRequestsRepository
import com.lormenix.repository.ApprovalsRepository
import com.lormenix.repository.RequestsRepository
import com.lormenix.utils.AppEnums
import com.lormenix.utils.Resource
import com.lormenix.utils.TextUtil
import com.lormenix.utils.TransformationUtil
import com.lormenix.utils.ViewUtil
import com.lormenix.viewmodels.RequestsViewModel
import com.lormenix.viewmodels.RequestsViewModelFactory
import com.lormenix.viewmodels.SharedViewModel
import com.lormenix.views.adapters.AllRequestsAdapter
import com.lormenix.views.adapters.ApprovalsListAdapter
import com.lormenix.views.adapters.MyRequestListAdapter
import com.lormenix.views.adapters.requests.RequestsItems
import com.lormenix.views.base.BaseBottomSheetDialogFragment
import com.lormenix.views.base.BaseFragment
import com.lormenix.views.dialogs.RequestsFilterFragment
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
import com.lormenix.views.models.ApprovalsDisplayItem
import com.lormenix.views.models.FilterRequestsItem
import com.lormenix.views.models.RequestDisplayItem
import com.lormenix.views.viewModels.AllRequestsViewModel
import com.lormenix.views.viewModels.AllRequestsViewModelFactory
import com.lormenix.views.viewModels.ApprovalsViewModel
import com.lormenix.views.viewModels.ApprovalsViewModelFactory
import com.smartlook.android.core.api.Smartlook

const val IS_APPROVAL_NIL = "IS_APPROVAL_NIL"

class RequestsFragment : BaseFragment() {

    companion object {
        const val TAG = "RequestsFragment"

        /**
         * Takes no arguments; every piece of state starts from the field defaults below and is set
         * up in onViewCreated.
         */
        fun newInstance() = RequestsFragment()
    }

    /**
     * Parsed from filterItem.selectedType in setFilter. When null, decideEndPoint uses the calls
     * without a group and onLoadMore sends an empty group string for approvals.
     */
    private var groupOrType: AppEnums.RequestGroup? = null
    /**
     * Public so FilterPickerCallback can reach the chip; assigned in onCreateView and read by
     * every show and empty-screen method.
     */
    lateinit var binding: FragmentRequestsBinding
    /**
     * Each adapter is created by the first non-load-more success of its tab. A load-more success
     * for that tab calls setItems on it, so a first page must have been shown before one arrives.
     */
    private lateinit var requestsAdapter: MyRequestListAdapter
    private lateinit var approvalsAdapter: ApprovalsListAdapter
    private lateinit var allRequestsAdapter: AllRequestsAdapter
    /**
     * Built once in setupObservers; the same instances are passed to observe and removeObserver,
     * so they must not be recreated between calls.
     */
    private lateinit var requestsObserver: Observer<Resource<RequestResponse>?>
    private lateinit var approvalsObserver: Observer<Resource<GeneralItems<RequestTasksItems>>?>
    private lateinit var allRequestsObserver: Observer<Resource<GeneralItems<RequestTasksItems>>?>
    private lateinit var requestsWithGroupObserver: Observer<Resource<RequestResponse>?>
    private lateinit var refreshObserver: Observer<Boolean>
    /**
     * All three are scoped to this fragment through ViewModelProvider(this, factory), unlike
     * sharedViewModel.
     */
    private lateinit var approvalsViewModel: ApprovalsViewModel
    private lateinit var requestsViewModel: RequestsViewModel
    private lateinit var allRequestViewModel: AllRequestsViewModel
    /**
     * Only read once, to pick the tab selected at start-up.
     */
    private var selectedTabPos = 0
    /**
     * Set to true only by the scroll listener (onLoadMore always returns true) and cleared by the
     * show method that handles the next success. While true, that success appends to the existing
     * adapter instead of building a new one.
     */
    private var isLoadMore = false
    /**
     * Both come from the last successful response's pagination, or 0 when it is missing;
     * totalItems is the count shown in the header label.
     */
    private var totalPages = 0
    private var totalItems = 0
    private var selectedTab: TabLayout.Tab? = null
    /**
     * Public because FilterPickerCallback writes them. The objects are the dialog picks; the Value
     * strings are overwritten by prepareFilters with the resolved values, fallbacks included.
     */
    var selectedStatus: GeneralItemObject? = null
    var selectedType: GeneralItemObject? = null
    var selectedTypeValue: String? = null
    var selectedStatusValue: String? = null
    /**
     * Filled by prepareTypesAndStatuses in onViewCreated, which must run before the filter icon
     * can open the dialog that reads them.
     */
    private lateinit var types: ArrayList<GeneralItemObject>
    private lateinit var statuses: ArrayList<GeneralItemObject>
    /**
     * Status list sent with every request. setFilter replaces it with filterItem.selectedFromList
     * itself, so both fields then refer to the same list.
     */
    private var requestsStatus: ArrayList<String> =
        arrayListOf(AppEnums.RequestStatus.PENDING.name.lowercase())
    /**
     * One-based page to request next: reset to 1 by refreshLists and setFilter, and set to the
     * server's current page plus 1 after each success.
     */
    private var currentPage: Int = 1
    /**
     * Accumulators per tab: each success appends to one, and refreshLists and setFilter clear all
     * three so a new query starts empty.
     */
    private var approvals = ArrayList<ApprovalsDisplayItem>()
    private var allRequests = ArrayList<ApprovalsDisplayItem>()
    private var myRequests = ArrayList<RequestDisplayItem>()
    private var filterItem = FilterRequestsItem()
    /**
     * Scoped to the host activity, so its refreshList can be driven from outside this fragment.
     */
    private val sharedViewModel: SharedViewModel by activityViewModels()
    private var priorities = ArrayList<TaskPriority>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentRequestsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come first: the observers are lateinit, refreshObserver is observed below, and
        // prepareFilters further down reaches onLoadMore, which attaches the others.
        setupObservers()

        // The view models must exist before prepareFilters runs below, because setFilter calls
        // onLoadMore straight away.
        approvalsViewModel =
            ViewModelProvider(this, ApprovalsViewModelFactory(ApprovalsRepository())).get(
                ApprovalsViewModel::class.java
            )
        requestsViewModel =
            ViewModelProvider(this, RequestsViewModelFactory(RequestsRepository())).get(
                RequestsViewModel::class.java
            )
        allRequestViewModel =
            ViewModelProvider(this, AllRequestsViewModelFactory(AllRequestsRepository())).get(
                AllRequestsViewModel::class.java
            )
        // Records a "requests" event with the tracking SDK each time the view is created.
        Smartlook.instance.trackEvent("requests")
        getPriorities()
        // Runs before the tab listener is attached and before selectTab, so non-admins never have
        // a third tab to select.
        setupTabsBasedOnPermissions()
        // Observed with the view lifecycle, so a true value posted while this view is alive
        // reloads page 1 of the current tab.
        sharedViewModel.refreshList.observe(viewLifecycleOwner, refreshObserver)
        binding.apply {


            // Set while no listener is attached (it is added further down), so this does not
            // trigger prepareFilters.
            showCompletedChip.isChecked = false

            requestsTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

                override fun onTabSelected(tab: TabLayout.Tab) {
                    Log.d(
                        "NBT",
                        "Tab type ${filterItem.selectedType}  tab status ${filterItem.selectedFromList} requests ${myRequests.size} approvals ${approvals.size}"
                    )

                    selectedTab = tab
                    // Keeps the current filter and reloads page 1 for the new tab. The three lists
                    // are cleared because each tab refills only its own.
                    refreshLists()
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                    // ignore..
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    // ignore..
                }
            })

            selectedTab = requestsTabLayout.getTabAt(selectedTabPos)
            // If this tab is already selected, TabLayout reports a reselect, which is ignored, so
            // the first load comes from the prepareFilters call below and not from onTabSelected.
            requestsTabLayout.selectTab(selectedTab)

            newRequestFloatingActionButton.setOnClickListener { openNewRequestFragment() }

            // Must run before the first tap on the filter icon, which passes statuses and types to
            // the dialog.
            prepareTypesAndStatuses()
            // First load: pending status, no group, with the chip's state; it goes through
            // setFilter into onLoadMore for whichever tab is selected.
            prepareFilters(
                showCompletedChip.isChecked,
                AppEnums.RequestStatus.PENDING.name.lowercase(),
                "",
                "First"
            )

            // Looks for an existing dialog by tag before showing, so repeated taps while it is
            // open don't add a second copy.
            filterAppCompatImageView.setOnClickListener { view ->
                val fragment: Fragment? =
                    this@RequestsFragment.childFragmentManager.findFragmentByTag("ItemChoiceDialog")

                // The dialog is built on every tap, even when the tag check below then skips
                // showing it.
                val dialog = RequestsFilterFragment.newInstance(
                    requireContext(),
                    statuses,
                    types,
                    selectedStatus,
                    selectedType
                ) { status, type ->
                    selectedStatus = status
                    selectedType = type
                    // Same fallbacks as checkListener. For example, clearing the status and
                    // picking the pay group sends [pending] with the pay group's lowercased value,
                    // unless the chip is checked.
                    prepareFilters(
                        showCompletedChip.isChecked,
                        status?.value ?: AppEnums.RequestStatus.PENDING.name.lowercase(),
                        type?.value ?: "",
                        "Picker"
                    )
                }

                if (fragment == null)
                    dialog.show(this@RequestsFragment.childFragmentManager, "ItemChoiceDialog")
            }

            // Attached only after the initial setup, so only user or code changes from here on
            // call prepareFilters.
            showCompletedChip.setOnCheckedChangeListener(checkListener)

            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // canScrollVertically(1) is false once the list cannot move further down.
                    // Requiring the idle state fires the load once per stop at the bottom, not on
                    // every scroll frame.
                    if (!recyclerView.canScrollVertically(1) &&
                        newState == RecyclerView.SCROLL_STATE_IDLE
                    ) {
                        Log.d(
                            "NBT",
                            " L type ${selectedType.toString()}  L status ${selectedStatus.toString()}")
                        // Marks the next success as an append; onLoadMore requests currentPage,
                        // which the last success already advanced.
                        isLoadMore = onLoadMore()
                    }
                }
            })
        }
    }

    private fun setupTabsBasedOnPermissions() {
        /**
         * Only admin can view the all requests section, while normal employees
         * are allowed to view only their own requests section.
         */
        val user = SessionManager.getUser(requireContext())
        // Compared without case against the ADMIN enum name. A missing user or permission group
        // makes the comparison false, so the user is treated as a non-admin.
        val isAdmin =
            user?.permissionGroup?.equals(AppEnums.PermissionGroup.ADMIN.name, true) == true
        if (!isAdmin) {
            // Drops the third tab (all requests), leaving approvals at position 0 and my requests
            // at 1, which is what onLoadMore and decideEndPoint switch on.
            binding.requestsTabLayout.removeTabAt(2)
        }
    }

    /**
     * Unlike setFilter, this keeps groupOrType and requestsStatus, so the same filter is requested
     * again from page 1.
     */
    private fun refreshLists() {
        approvals.clear()
        myRequests.clear()
        allRequests.clear()
        currentPage = 1
        onLoadMore()
    }

    /**
     * Public so FilterPickerCallback can reattach it after changing the chip in code.
     */
    val checkListener: CompoundButton.OnCheckedChangeListener =
        CompoundButton.OnCheckedChangeListener { _, isChecked ->
            Log.d("NBT", "isChecked $isChecked")
            // Checking the chip drops any picked status and group, so the completed view always
            // shows every group.
            if (isChecked) {
                selectedType = null
                selectedStatus = null
            }
            // When the chip is unchecked with nothing picked, this resolves to pending and an
            // empty type, the same as the first load.
            val status = (selectedStatus?.value
                ?: AppEnums.RequestStatus.PENDING.name.lowercase())

            val type = (selectedType?.value ?: "")
            prepareFilters(isChecked, status, type, "Change listener")
        }

    /**
     * Resolves the chip state and picked values into filterItem and reloads through setFilter.
     * Checking the chip replaces the given status with the three completed statuses, and the given
     * type is kept either way.
     */
    fun prepareFilters(isChecked: Boolean, value: String = "", type: String = "", whoCalled: String) {
        Log.d(
            "NBT",
            "$whoCalled Called type ${filterItem.selectedType}  tab status ${filterItem.selectedFromList} requests ${myRequests.size} approvals ${approvals.size}"
        )
        // With the default value this is a one-element list holding the empty string, not an empty
        // list.
        var status = arrayListOf(value)
        selectedStatusValue = value
        selectedTypeValue = type

        // Example: prepareFilters(true, "pending", "", ...) sends [approved, rejected, cancelled];
        // with false it sends [pending].
        if (isChecked)
            status = arrayListOf(
                AppEnums.RequestStatus.APPROVED.name.lowercase(),
                AppEnums.RequestStatus.REJECTED.name.lowercase(),
                AppEnums.RequestStatus.CANCELLED.name.lowercase()
            )

        // filterItem is mutated in place and then passed to setFilter, which stores the same
        // object again.
        filterItem.selectedFromList = status
        filterItem.selectedType = type

        setFilter(filterItem)
    }

    /**
     * Builds the options the filter dialog offers. The three groups carry lowercased RequestGroup
     * values and the three statuses lowercased RequestStatus names, the same strings
     * prepareFilters and showEmptyScreen compare against.
     */
    private fun prepareTypesAndStatuses() {

        val hr = GeneralItemObject(
            1,
            getString(R.string.EC_REQUESTS_HR_REQUEST),
            getString(R.string.EC_REQUESTS_HR_REQUEST),
            false,
            false,
            AppEnums.RequestGroup.HR.value.lowercase(),
            R.drawable.ic_circle_hr,
            R.color.standard_blue
        )

        val time = GeneralItemObject(
            2,
            getString(R.string.EC_REQUESTS_TIME_REQUEST),
            getString(R.string.EC_REQUESTS_TIME_REQUEST),
            false,
            false,
            AppEnums.RequestGroup.TIME_OFF.value.lowercase(),
            R.drawable.ic_time_off,
            R.color.standard_green
        )

        val pay = GeneralItemObject(
            3,
            getString(R.string.REQUESTS_WIZARD_PAY_TITLE),
            getString(R.string.REQUESTS_WIZARD_PAY_TITLE),
            false,
            false,
            AppEnums.RequestGroup.PAY.value.lowercase(),
            R.drawable.ic_dollar_circle,
            R.color.purple
        )

        // Ids run 1 to 3 in each list, so ids are unique only within a list, not between groups
        // and statuses.
        types =  arrayListOf(hr, time, pay)

        val approved = GeneralItemObject(
            1,
            getString(R.string.GENERAL_APPROVED),
            getString(R.string.GENERAL_APPROVED),
            false,
            false,
            AppEnums.RequestStatus.APPROVED.name.lowercase(),
            R.drawable.ic_circle_checked_outline,
            R.color.standard_green
        )

        val rejected = GeneralItemObject(
            2,
            getString(R.string.GENERAL_REJECTED),
            getString(R.string.GENERAL_REJECTED),
            false,
            false,
            AppEnums.RequestStatus.REJECTED.name.lowercase(),
            R.drawable.ic_cross_circle_outline,
            R.color.red
        )


        val cancelled = GeneralItemObject(
            3,
            getString(R.string.GENERAL_CANCELED),
            getString(R.string.GENERAL_CANCELED),
            false,
            false,
            AppEnums.RequestStatus.CANCELLED.name.lowercase(),
            R.drawable.ic_circle_block_outline,
            R.color.red
        )

        statuses =  arrayListOf(approved, rejected, cancelled)
    }

    /**
     * Clears both status and group. The next load then sends an empty status list and no group,
     * and an empty page shows the pending image.
     */
    fun resetFilter() {
        filterItem.selectedFromList = ArrayList()
        filterItem.selectedType = ""
        setFilter(filterItem)
    }

    /**
     * Every filter path ends here: it starts a fresh query from page 1 with empty lists and then
     * fetches.
     */
    fun setFilter(filterItem: FilterRequestsItem) {

        // Callers pass this fragment's own filterItem, so the assignment keeps the same object.
        this.filterItem = filterItem
        currentPage = 1
        myRequests.clear()
        approvals.clear()
        allRequests.clear()
        // A null result makes decideEndPoint use the calls without a group.
        groupOrType = AppEnums.RequestGroup.from(filterItem.selectedType)
        requestsStatus = filterItem.selectedFromList

        Log.d(
            "NBT",
            "Mtype ${filterItem.selectedType}  Mstatus ${filterItem.selectedFromList} requests ${myRequests.size} approvals ${approvals.size}"
        )

        // isLoadMore is not reset here, so the response is drawn by whichever branch that flag
        // selects.
        onLoadMore()
    }

    /**
     * Fetches task priorities once per view creation. On success with items, the list is replaced
     * by a copy; otherwise, including on error, it is left unchanged.
     */
    private fun getPriorities() {
        RestApi.getInstance(requireContext()).taskRepository(requireContext())
            .getTaskNewPriorities {
                when (it.status) {
                    // A missing items list returns from the lambda before the assignment, keeping
                    // the previous priorities.
                    Resource.Status.SUCCESS -> priorities = ArrayList(it.data?.items ?: return@getTaskNewPriorities)

                    else -> return@getTaskNewPriorities
                }
            }
    }

    private fun setupObservers() {
        // A false value is ignored, so posting false never triggers a reload.
        refreshObserver = Observer { refreshTab ->
            if (refreshTab) {
                refreshLists()
            }
        }

        // Handles the approvals tab. SUCCESS appends the transformed page and redraws, LOADING
        // shows the overlay, and ERROR hides it and reports the parsed message.
        approvalsObserver = Observer { it ->
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    Log.d(
                        "NBT",
                        " Atype ${filterItem.selectedType}    A status ${filterItem.selectedFromList} requests ${myRequests.size} approvals ${approvals.size}"
                    )
                    ViewUtil.gone(binding.progressBarContainer)

                    totalPages = it.data?.pagination?.pages ?: 0
                    totalItems = it.data?.pagination?.total ?: 0
                    // Points at the page after the one returned. For example, a response for page
                    // 2 makes the next scroll ask for page 3, and a response without pagination
                    // resets to page 1.
                    currentPage = (it.data?.pagination?.currentPage ?: 0) + 1
                    // A null items list adds nothing, but showApprovals still runs, so an empty
                    // first page shows the empty screen.
                    val items = it.data?.items?.toList() ?: emptyList()
                    approvals.addAll(
                        TransformationUtil.transformRequestTasksItems(items)
                    )
                    showApprovals(approvals)
                    // Calls getApprovalsRequests with an empty status list, page 1, an empty group
                    // and true, then removes approvalsObserver from the LiveData that call
                    // returns.
                    approvalsViewModel.getApprovalsRequests(ArrayList(), 1, "", true)
                        .removeObserver(approvalsObserver)
                    ViewUtil.gone(binding.progressBarContainer)
                }

                Resource.Status.LOADING -> {
                    ViewUtil.show(binding.progressBarContainer)
                }

                Resource.Status.ERROR -> {
                    ViewUtil.gone(binding.progressBarContainer)
                    val message =
                        ErrorParse().transform(it.message!!, requireContext())
                    onError(message)
                }

                else -> {}
            }
        }

        // Same flow as approvalsObserver, for the all-requests tab, accumulating into allRequests
        // and drawing through showAllRequests.
        allRequestsObserver = Observer { it ->
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    Log.d(
                        "NBT",
                        " Atype ${filterItem.selectedType}    A status ${filterItem.selectedFromList} requests ${myRequests.size} approvals ${approvals.size}"
                    )
                    ViewUtil.gone(binding.progressBarContainer)

                    totalPages = it.data?.pagination?.pages ?: 0
                    totalItems = it.data?.pagination?.total ?: 0
                    currentPage = (it.data?.pagination?.currentPage ?: 0) + 1
                    val items = it.data?.items?.toList() ?: emptyList()
                    allRequests.addAll(
                        TransformationUtil.transformRequestTasksItems(items)
                    )
                    showAllRequests(allRequests)
                    allRequestViewModel.getAllRequests(ArrayList(), 1, "", true)
                        .removeObserver(allRequestsObserver)
                    ViewUtil.gone(binding.progressBarContainer)
                }

                Resource.Status.LOADING -> {
                    ViewUtil.show(binding.progressBarContainer)
                }

                Resource.Status.ERROR -> {
                    ViewUtil.gone(binding.progressBarContainer)
                    val message =
                        ErrorParse().transform(it.message!!, requireContext())
                    onError(message)
                }

                else -> {}
            }
        }

        // Both request observers share handleRequestsResponse; the label only tells the two apart
        // in the log.
        requestsObserver = Observer { it ->
            handleRequestsResponse(it,"RFilter")
        }

        requestsWithGroupObserver = Observer { it ->
            handleRequestsResponse(it,"RGroup")
        }
    }

    /**
     * Handles my-requests responses with and without a group. It updates pagination as the
     * approvals observer does, appends to myRequests and redraws through showRequests.
     */
    private fun handleRequestsResponse(
        it: Resource<RequestResponse>?,
        test: String
    ){
        when (it?.status) {
            Resource.Status.SUCCESS -> {
                Log.d(
                    "NBT",
                    "$test type ${filterItem.selectedType}  status ${filterItem.selectedFromList} requests ${myRequests.size} approvals ${approvals.size}"
                )
                ViewUtil.gone(binding.progressBarContainer)

                totalPages = it.data?.pagination?.pages ?: 0
                totalItems = it.data?.pagination?.total ?: 0
                currentPage = (it.data?.pagination?.currentPage ?: 0) + 1
                val items = it.data?.requestItems ?: emptyList()
                myRequests.addAll(
                    TransformationUtil.transformRequestDisplayItems(items)
                )
                showRequests(myRequests)

                // Removes both request observers after any success, each from the LiveData
                // returned for placeholder arguments, whichever of the two delivered this
                // response.
                requestsViewModel.getMyRequestsWithFilter(ArrayList(), 1, true)
                    .removeObserver(requestsObserver)
                requestsViewModel.getTypeMyRequestsWithFilter("", ArrayList(), 1, true)
                    .removeObserver(requestsWithGroupObserver)
                ViewUtil.gone(binding.progressBarContainer)
            }

            Resource.Status.LOADING -> {
                ViewUtil.show(binding.progressBarContainer)
            }

            Resource.Status.ERROR -> {
                ViewUtil.gone(binding.progressBarContainer)
                val message =
                    ErrorParse().transform(it.message!!, requireContext())
                onError(message)
            }

            else -> {}
        }
    }

    private fun showApprovals(resources: ArrayList<ApprovalsDisplayItem>) {
        binding.apply {

            // With the load-more flag set, the existing adapter gets the whole accumulated list
            // and is told the whole set changed. Otherwise a new adapter is built from the
            // accumulated list, which is how the first page, a tab switch and a filter change
            // replace what is on screen.
            if (isLoadMore) {

                isLoadMore = false

                approvalsAdapter.setItems(resources)
                approvalsAdapter.notifyDataSetChanged()

            } else {


                approvalsAdapter = ApprovalsListAdapter(
                    requireContext(),
                    resources
                ) {
                    onItemClick(it.id, it.status, it.type)
                }

                recyclerView.layoutManager = LinearLayoutManager(context)
                recyclerView.adapter = approvalsAdapter
            }

            // Uses the adapter's count, which covers all accumulated pages, so the empty screen
            // appears only when nothing has loaded for this query.
            updateUi(approvalsAdapter.itemCount)

            // Unchecked: the translated first status plus totalItems. For example, [pending] with
            // 12 items gives the pending translation followed by "(12)". Checked: the completed
            // label with the same count.
            if (!showCompletedChip.isChecked)
                activeMaterialTextView.text =
                    String.format(
                        "%s (%s)",
                        TextUtil.getRequestStatusTranslation(
                            filterItem.selectedFromList.firstOrNull()?.lowercase(),
                            requireContext()
                        ),
                        totalItems
                    )
            else
                activeMaterialTextView.text = String.format(
                    "%s (%s)",
                    getString(R.string.GENERAL_COMPLETED),
                    totalItems
                )


        }
    }

    /**
     * Same reuse-or-rebuild rule as showApprovals, for the my-requests tab and
     * MyRequestListAdapter.
     */
    private fun showRequests(resources: List<RequestDisplayItem>) {
        binding.apply {

            if (isLoadMore) {

                isLoadMore = false

                requestsAdapter.setItems(resources)
                requestsAdapter.notifyDataSetChanged()

            } else {
                requestsAdapter = MyRequestListAdapter(
                    requireContext(),
                    resources
                ) {
                    onItemClick(
                        it.id,
                        it.status,
                        it.type
                    )
                }

                recyclerView.layoutManager = LinearLayoutManager(context)
                recyclerView.adapter = requestsAdapter
            }

            updateUi(requestsAdapter.itemCount)


                // Same header rule as showApprovals, with the branches written in the opposite
                // order.
                if (showCompletedChip.isChecked)
                    activeMaterialTextView.text =
                        String.format(
                            "%s (%s)",
                            getString(R.string.GENERAL_COMPLETED),
                            totalItems
                        )
                else
                    activeMaterialTextView.text =
                        String.format(
                            "%s (%s)",
                            TextUtil.getRequestStatusTranslation(
                                filterItem.selectedFromList.firstOrNull()?.lowercase(),
                                requireContext()
                            ),
                            totalItems
                        )


        }
    }

    /**
     * Same reuse-or-rebuild and header rules as showApprovals, for the all-requests tab and
     * AllRequestsAdapter.
     */
    private fun showAllRequests(resources: ArrayList<ApprovalsDisplayItem>) {
        binding.apply {

            if (isLoadMore) {

                isLoadMore = false

                allRequestsAdapter.setItems(resources)
                allRequestsAdapter.notifyDataSetChanged()

            } else {


                allRequestsAdapter = AllRequestsAdapter(
                    requireContext(),
                    resources
                ) {
                    onItemClick(it.id, it.status, it.type)
                }

                recyclerView.layoutManager = LinearLayoutManager(context)
                recyclerView.adapter = allRequestsAdapter
            }

            updateUi(allRequestsAdapter.itemCount)

            if (!showCompletedChip.isChecked)
                activeMaterialTextView.text =
                    String.format(
                        "%s (%s)",
                        TextUtil.getRequestStatusTranslation(
                            filterItem.selectedFromList.firstOrNull()?.lowercase(),
                            requireContext()
                        ),
                        totalItems
                    )
            else
                activeMaterialTextView.text = String.format(
                    "%s (%s)",
                    getString(R.string.GENERAL_COMPLETED),
                    totalItems
                )


        }
    }

    /**
     * Called by every show method after drawing; zero rows swaps the list for the empty screen,
     * any other count swaps it back.
     */
    private fun updateUi(size: Int) {
        when (size) {
            0 -> {
                showEmptyScreen()
            }

            else -> {
                showRecyclerView()
            }
        }
    }

    private fun showEmptyScreen() {

        // Tab 0 gets the no-pending-approvals text; every other tab gets the no-current-requests
        // text.
        val title =
            getString(if (binding.requestsTabLayout.selectedTabPosition == 0) R.string.GENERAL_NO_PENDING_APPROVALS else R.string.GENERAL_NO_CURRENT_REQUESTS)

        // The image is chosen from the whole status list joined with commas. The completed set
        // joins to "approved,rejected,cancelled", which matches no case and takes the pending
        // image in else; an empty list does the same.
        val requestStatus = requestsStatus.joinToString(",").lowercase()
        when (requestStatus) {
            AppEnums.RequestStatus.PENDING.name.lowercase() -> {
                updateUiEmptyScreen(R.drawable.empty_screen_requests_pending, title)
            }
            AppEnums.RequestStatus.APPROVED.name.lowercase() -> {
                updateUiEmptyScreen(R.drawable.empty_screen_requests_approved, title)
            }
            AppEnums.RequestStatus.REJECTED.name.lowercase() -> {
                updateUiEmptyScreen(R.drawable.empty_screen_requests_rejected, title)
            }
            AppEnums.RequestStatus.CANCELLED.name.lowercase() -> {
                // Cancelled reuses the rejected image.
                updateUiEmptyScreen(R.drawable.empty_screen_requests_rejected, title)
            }
            else -> {
                updateUiEmptyScreen(R.drawable.empty_screen_requests_pending, title)
            }
        }

    }

    /**
     * Shows the list and hides the empty container, the reverse of updateUiEmptyScreen.
     */
    private fun showRecyclerView() {
        binding.recyclerView.visibility = View.VISIBLE
        binding.recyclerViewEmptyContainer.visibility = View.GONE
    }

    private fun updateUiEmptyScreen(image: Int, text: String) {
        binding.recyclerViewEmptyImage.setImageResource(image)
        binding.recyclerViewEmptyText.text = text
        binding.recyclerView.visibility = View.GONE
        binding.recyclerViewEmptyContainer.visibility = View.VISIBLE
    }

    // Loads the next page for the selected tab
    fun onLoadMore(): Boolean {

        // Tab 0 always goes to approvals with the current status list, page and lowercased group,
        // or an empty string when no group is set. Every other tab goes through decideEndPoint.
        if (binding.requestsTabLayout.selectedTabPosition == 0){
            Log.d(
                "NBT",
                " Approval called type ${filterItem.selectedType}  status ${filterItem.selectedFromList} requests ${myRequests.size} approvals ${approvals.size}"
            )
            // Each call attaches approvalsObserver to whatever LiveData this call returns, using
            // the view lifecycle.
            approvalsViewModel.getApprovalsRequests(
                requestsStatus,
                currentPage,
                groupOrType?.value?.lowercase() ?: ""
            ).observe(
                viewLifecycleOwner,
                approvalsObserver
            )
        }else{

            decideEndPoint()

        }
        // Always true, whatever the tab and whether a request started; the scroll listener stores
        // it as isLoadMore.
        return true
    }

    private fun openNewRequestFragment() {
        // Opens the new-request flow through the navigation graph action; no arguments are passed.
        findNavController().navigate(RequestsFragmentDirections.actionAddNewFragmentToNewRequestsFragment())
    }

    /**
     * Does nothing when removeObserver is true; every call in this file uses the default false.
     */
    private fun decideEndPoint(removeObserver: Boolean = false) {
        if (!removeObserver) {
            // With a group set, the grouped calls are used; otherwise run below takes the
            // group-less ones.
            groupOrType?.let {
                Log.d(
                    "NBT",
                    " Requests Group called type ${filterItem.selectedType}  status ${filterItem.selectedFromList} requests ${myRequests.size} approvals ${approvals.size}"
                )
                // Position 1 is my requests, and any other position reaching here is the
                // admin-only all-requests tab.
                if (binding.requestsTabLayout.selectedTabPosition == 1) {
                    requestsViewModel.getTypeMyRequestsWithFilter(
                        it.value.toString().lowercase(),
                        requestsStatus,
                        currentPage
                    ).observe(
                        viewLifecycleOwner,
                        requestsWithGroupObserver
                    )
                } else {
                    // The all-requests call takes the group as its third argument, and the same
                    // allRequestsObserver serves both grouped and ungrouped loads.
                    allRequestViewModel.getAllRequests(
                        requestsStatus,
                        currentPage,
                        it.value?.lowercase() ?: ""
                    ).observe(
                        viewLifecycleOwner,
                        allRequestsObserver
                    )
                }
            } ?: run {
                Log.d(
                    "NBT",
                    " Requests Filter called type ${filterItem.selectedType}  status ${filterItem.selectedFromList} requests ${myRequests.size} approvals ${approvals.size}"
                )
                // Group-less path: my requests use a separate call and observer, while all
                // requests pass an empty group string.
                if (binding.requestsTabLayout.selectedTabPosition == 1) {
                    requestsViewModel.getMyRequestsWithFilter(
                        requestsStatus,
                        currentPage
                    ).observe(
                        viewLifecycleOwner,
                        requestsObserver
                    )
                } else {
                    allRequestViewModel.getAllRequests(
                        requestsStatus,
                        currentPage,
                        ""
                    ).observe(
                        viewLifecycleOwner,
                        allRequestsObserver
                    )
                }
            }
        }
    }

    // Opens the details dialog that matches the request's type
    private fun onItemClick(id: Int?, status: String?, mtype: String?) {
        // Maps the type string to a number and picks the details dialog. 14, 20, 23 and any
        // unknown value fall to the else branch with that number. Most dialogs get ACTION_PREVIEW_REQUEST as their
        // first argument. Special leave and the else branch get the numeric type instead, with
        // actionType = ACTION_PREVIEW_REQUEST named. Each dialog is shown only when no fragment with its tag is found, so
        // repeated taps don't stack copies.
        val type = RequestsItems.getNumTypeByString(mtype)

        when (type) {
            1 -> {
                val dialog = RequestGeneralFragment.newInstance(
                    BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST,
                    id,
                    status,
                    true
                )

                if (childFragmentManager.findFragmentByTag("RequestGeneralFragment") == null)
                    dialog.show(childFragmentManager, "RequestGeneralFragment")
            }

            2 -> {
                val dialog = RequestDocumentFragment.newInstance(
                    BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST,
                    id,
                    status,
                    true
                )
                if (childFragmentManager.findFragmentByTag("RequestDocumentFragment") == null)
                    dialog.show(childFragmentManager, "RequestDocumentFragment")
            }

            3 -> {
                val dialog = RequestFlightTicketFragment.newInstance(
                    BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST,
                    id,
                    status,
                    true
                )
                if (childFragmentManager.findFragmentByTag("RequestFlightTicketFragment") == null)
                    dialog.show(childFragmentManager, "RequestFlightTicketFragment")
            }

            4 -> {
                val dialog = RequestVisaFragment.newInstance(
                    BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST,
                    id,
                    status,
                    true
                )
                if (childFragmentManager.findFragmentByTag("RequestVisaFragment") == null)
                    dialog.show(childFragmentManager, "RequestVisaFragment")
            }

            5 -> {
                val dialog = RequestTransportationFragment.newInstance(
                    BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST,
                    id,
                    status,
                    true
                )
                if (childFragmentManager.findFragmentByTag("RequestTransportationFragment") == null)
                    dialog.show(childFragmentManager, "RequestTransportationFragment")
            }

            6 -> {
                val dialog = RequestAccommodationFragment.newInstance(
                    BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST,
                    id,
                    status,
                    true
                )
                if (childFragmentManager.findFragmentByTag("RequestAccommodationFragment") == null)
                    dialog.show(childFragmentManager, "RequestAccommodationFragment")
            }

            7 -> {
                val dialog = RequestAssetFragment.newInstance(
                    BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST,
                    id,
                    status,
                    true
                )

                if (childFragmentManager.findFragmentByTag("RequestAssetFragment") == null)
                    dialog.show(childFragmentManager, "RequestAssetFragment")
            }

            8 -> {
                val dialog = RequestVacationFragment.newInstance(
                    BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST,
                    id,
                    status,
                    true
                )

                if (childFragmentManager.findFragmentByTag("RequestVacationFragment") == null)
                    dialog.show(childFragmentManager, "RequestVacationFragment")
            }

            9 -> {
                val dialog = RequestSickLeaveFragment.newInstance(
                    BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST,
                    id,
                    status,
                    true
                )
                if (childFragmentManager.findFragmentByTag("RequestSickLeaveFragment") == null)
                    dialog.show(childFragmentManager, "RequestSickLeaveFragment")
            }

            10 -> {
                val dialog = RequestUnpaidLeaveFragment.newInstance(
                    BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST,
                    id,
                    status,
                    true
                )
                if (childFragmentManager.findFragmentByTag("RequestUnpaidLeaveFragment") == null)
                    dialog.show(childFragmentManager, "RequestUnpaidLeaveFragment")
            }

            11 -> {
                val dialog = RequestSpecialLeaveFragment.newInstance(
                    type,
                    id,
                    status,
                    true,
                    actionType = RequestSpecialLeaveFragment.ACTION_PREVIEW_REQUEST
                )
                if (childFragmentManager.findFragmentByTag("RequestSpecialLeaveFragment") == null)
                    dialog.show(childFragmentManager, "RequestSpecialLeaveFragment")
            }

            12 -> {
                val dialog = RequestBusinessTripFragment.newInstance(
                    BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST,
                    id,
                    status,
                    true
                )
                if (childFragmentManager.findFragmentByTag("RequestBusinessTripFragment") == null)
                    dialog.show(childFragmentManager, "RequestBusinessTripFragment")
            }

            13 -> {
                val dialog = RequestRemoteWorkFragment.newInstance(
                    BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST,
                    id,
                    status,
                    true
                )
                if (childFragmentManager.findFragmentByTag("RequestRemoteWorkFragment") == null)
                    dialog.show(childFragmentManager, "RequestRemoteWorkFragment")
            }

            15 -> {
                val dialog = RequestOverTimeFragment.newInstance(
                    BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST,
                    id,
                    status,
                    true
                )
                if (childFragmentManager.findFragmentByTag("RequestOverTimeFragment") == null)
                    dialog.show(childFragmentManager, "RequestOverTimeFragment")
            }

            16 -> {
                val dialog = RequestPayLoanFragment.newInstance(
                    BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST,
                    id,
                    status,
                    true
                )
                if (childFragmentManager.findFragmentByTag("RequestPayLoanFragment") == null)
                    dialog.show(childFragmentManager, "RequestPayLoanFragment")
            }

            17 -> {
                val dialog = RequestPayVacationSalaryFragment.newInstance(
                    BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST,
                    id,
                    status,
                    true
                )
                if (childFragmentManager.findFragmentByTag("RequestPayVacationSalaryFragment") == null)
                    dialog.show(childFragmentManager, "RequestPayVacationSalaryFragment")
            }

            18 -> {
                val dialog = RequestPayAdvanceSalaryFragment.newInstance(
                    BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST,
                    id,
                    status,
                    true
                )
                if (childFragmentManager.findFragmentByTag("RequestPayAdvanceSalaryFragment") == null)
                    dialog.show(childFragmentManager, "RequestPayAdvanceSalaryFragment")
            }

            19 -> {
                val dialog = RequestPayExpenseClaimFragment.newInstance(
                    BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST,
                    id,
                    status,
                    true
                )
                if (childFragmentManager.findFragmentByTag("RequestPayExpenseClaimFragment") == null)
                    dialog.show(childFragmentManager, "RequestPayExpenseClaimFragment")
            }

            21 -> {
                val dialog = RequestResignationFragment.newInstance(
                    BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST,
                    id,
                    status,
                    true
                )
                if (childFragmentManager.findFragmentByTag("RequestResignationFragment") == null)
                    dialog.show(childFragmentManager, "RequestResignationFragment")
            }

            22 -> {
                val dialog = RequestResumeWorkFragment.newInstance(
                    BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST,
                    id,
                    status,
                    true
                )
                if (childFragmentManager.findFragmentByTag("RequestResumeWorkFragment") == null)
                    dialog.show(childFragmentManager, "RequestResumeWorkFragment")
            }


            24 -> {
                val dialog = RequestExcuseFragment.newInstance(
                    BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST,
                    id,
                    status,
                    true
                )
                if (childFragmentManager.findFragmentByTag("RequestExcuseFragment") == null)
                    dialog.show(childFragmentManager, "RequestExcuseFragment")
            }

            25 -> {
                val dialog = RequestSuggestionBoxFragment.newInstance(
                    BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST,
                    id,
                    status,
                    true
                )
                if (childFragmentManager.findFragmentByTag("RequestSuggestionBoxFragment") == null)
                    dialog.show(childFragmentManager, "RequestSuggestionBoxFragment")
            }

            else -> {
                val dialog = OldRequestGeneralFragment.newInstance(
                    type,
                    id,
                    status,
                    true,
                    actionType = OldRequestGeneralFragment.ACTION_PREVIEW_REQUEST
                )
                if (childFragmentManager.findFragmentByTag("AddNewGeneralItemClickDialog") == null)
                    dialog.show(
                        childFragmentManager,
                        "AddNewGeneralItemClickDialog"
                    )
            }
        }
    }

     /**
      * Resets filterItem to a fresh object so no filter is carried over, and detaches the chip
      * listener so a later check change cannot call prepareFilters.
      */
     override fun onDestroy() {
         filterItem = FilterRequestsItem()
        binding.showCompletedChip.setOnCheckedChangeListener(null)
        Log.d(
            "NBT",
            " Destroy type ${filterItem.selectedType}  status ${filterItem.selectedFromList} requests ${myRequests.size} approvals ${approvals.size}"
        )
        super.onDestroy()
    }
}
