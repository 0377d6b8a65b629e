/*
 * Shows a paginated list of employees' time sheets for one approval month and lets the user
 * approve a sheet, move it back to pending, or open an employee's attendance. The list is narrowed
 * by a pending or approved tab, a search text and several filter panels. On view creation the
 * observers are built first, then filter options and the month list are requested; when months
 * arrive a month is selected and getTimeSheet loads page 1. Every query change resets currentPage
 * to 1 and calls getTimeSheet, whose observer replaces or appends rows in the shared timeSheets
 * list that the adapter displays. Filter selections live in per-category lists that are joined
 * with commas into the request, and the approve and move observers remove the acted-on row by id.
 */
package com.lormenix.views.fragments.timesheets

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.lormenix.R
import com.lormenix.api.core.ErrorParse
import com.lormenix.databinding.FragmentEmployeesTimeSheetsBinding
import com.lormenix.models.FiltersResponse
import com.lormenix.models.GeneralItems
import com.lormenix.models.TimeSheetRequest
import com.lormenix.models.TimeSheetResponse
import com.lormenix.models.profile.time.EmployeeTimeSheet
import com.lormenix.models.profile.time.TimeSheetMonths
import com.lormenix.repository.TimeRepository
import com.lormenix.utils.AppEnums
import com.lormenix.utils.DateUtils
import com.lormenix.utils.Resource
import com.lormenix.utils.TextUtil
import com.lormenix.utils.ViewUtil
import com.lormenix.viewmodels.TimeViewModel
import com.lormenix.viewmodels.TimeViewModelFactory
import com.lormenix.views.adapters.timesheet.FilterTimeSheetAdapter
import com.lormenix.views.adapters.timesheet.TimeSheetAdapter
import com.lormenix.views.base.BaseFragment
import com.lormenix.views.dialogs.SuccessWarningDialog

/**
 * Everything except binding is a plain fragment property, so the page, tab, month position and
 * filter selections outlive a destroyed view, while binding is inflated again for each new view.
 */
class EmployeesTimeSheetsFragment : BaseFragment() {
    private lateinit var binding: FragmentEmployeesTimeSheetsBinding
    /**
     * Created in onViewCreated over timeSheets and null until then, so the earlier
     * clear-and-notify calls use ?. and do nothing before it exists.
     */
    private var adapter: TimeSheetAdapter? = null
    /**
     * Set by the adapter callback, with the id of the sheet acted on. When the approve or move answer
     * comes, its observer finds that sheet's row again (a reload may have changed the rows since the
     * tap) and removes it while the list still holds it.
     */
    private var selectedItemPosition = 0
    private var selectedTimeSheetId: Int? = null
    /**
     * Tab index: 0 asks for pending sheets, any other index asks for approved ones (see
     * getTimeSheet).
     */
    private var selectedTab = 0
    lateinit var timeViewModel: TimeViewModel
    private var searchText = ""
    /**
     * Index into timeSheetMonthsList. -1 means no month, and getTimeSheet then returns without a
     * request because getOrNull yields null.
     */
    private var selectedTimeSheetMonthPosition = -1
    /**
     * Next page to request. The list observer sets it to the answered page plus one, so it is 2
     * after page 1 arrives; every query change sets it back to 1.
     */
    private var currentPage = 1
    /**
     * True from a list request until its success or error. Only the scroll listener checks it, so
     * that reaching the end twice does not ask for the same page twice.
     */
    private var isLoadingTimeSheets = false
    /**
     * Passed to TimeSheetAdapter; the time sheet observer fills it (a first page replaces its
     * rows, a later page appends) and then notifies the adapter.
     */
    private var timeSheets = arrayListOf<EmployeeTimeSheet>()

    /**
     * All five observers are lateinit and built by setupObserves, which must run before any
     * observe call, or the property access throws.
     */
    private lateinit var monthsObserver: Observer<Resource<GeneralItems<TimeSheetMonths>>>
    lateinit var approveTimeSheetsSheetObserver: Observer<Resource<TimeSheetResponse>>
    lateinit var moveTimeSheetsLiveObserver: Observer<Resource<TimeSheetResponse>>
    private lateinit var allEmployeesTimeSheetObserver: Observer<Resource<GeneralItems<EmployeeTimeSheet>>>
    private lateinit var filtersObserver: Observer<Resource<FiltersResponse>>

    /**
     * Filters
     */

    var departments = arrayListOf<Int>()
    /**
     * Selected filter ids per category. The same list objects are handed to the
     * FilterTimeSheetAdapters; the clear button empties them in place and passes them to
     * clearState.
     */
    var legalEntities = arrayListOf<Int>()
    var locations = arrayListOf<Int>()
    /**
     * Lowercased keys toggled by the radio buttons through the update functions and sent
     * comma-joined; an empty list is sent as an empty string.
     */
    private var recordType = arrayListOf<String>()
    private var scheduleType = arrayListOf<String>()
    private var reviewBy = arrayListOf<String>()
    private var status = arrayListOf<String>()
    /**
     * Kept so the clear button can call clearState on each; they stay null until the filters
     * answer arrives.
     */
    private var locationsAdapter: FilterTimeSheetAdapter? = null
    private var departmentsAdapter: FilterTimeSheetAdapter? = null
    private var legalEntitiesAdapter: FilterTimeSheetAdapter? = null
    /**
     * Months in the reverse of the server's order, filled by monthsObserver; the arrows move
     * selectedTimeSheetMonthPosition only within its bounds.
     */
    private val timeSheetMonthsList = arrayListOf<TimeSheetMonths>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentEmployeesTimeSheetsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Toggles one key: a present key is removed and an absent one is added, so two taps on the
     * same button leave the list as it was. The key is the enum value, lowercased.
     */
    private fun updateRecordTypes(type: AppEnums.RecordTypesFilter) {

        if (recordType.contains(type.value.lowercase())) {
            recordType.remove(type.value.lowercase())
        } else {
            recordType.add(type.value.lowercase())
        }
    }

    private fun updateReviewBy(type: AppEnums.ReviewByFilter) {

        if (reviewBy.contains(type.value.lowercase())) {
            reviewBy.remove(type.value.lowercase())
        } else {
            reviewBy.add(type.value.lowercase())
        }

    }

    private fun updateStatus(type: AppEnums.StatusFilter) {

        if (status.contains(type.value.lowercase())) {
            status.remove(type.value.lowercase())
        } else {
            status.add(type.value.lowercase())
        }

    }

    /**
     * Unlike the other toggles, the key here is the lowercased enum constant name, e.g. FIXED
     * becomes "fixed".
     */
    private fun updateScheduleTypes(type: AppEnums.ScheduleFilter) {

        if (scheduleType.contains(type.name.lowercase())) {
            scheduleType.remove(type.name.lowercase())
        } else {
            scheduleType.add(type.name.lowercase())
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The factory only supplies the repository. ViewModelProvider scoped to this fragment
        // returns the existing TimeViewModel if one was already created, and in that case this new
        // repository is not used.
        val repository = TimeRepository()
        val viewModelFactory = TimeViewModelFactory(repository)
        timeViewModel =
            ViewModelProvider(this, viewModelFactory)[TimeViewModel::class.java]


        // Must come before the observe calls below and before any listener can call getTimeSheet,
        // because those pass the lateinit observers.
        setupObserves()

        // Sends the string "1,4,5" as the filter types to request.
        val types: String = arrayListOf(1, 4, 5).joinToString(",")
        timeViewModel.getFilters(types).observe(viewLifecycleOwner, filtersObserver)

        /**
         * Filters
         */

        binding.filterButton.setOnClickListener {

            // Applies the panel's current selections: it resets to page 1, empties the rows at
            // once so old results disappear, hides the panel and loads.
            currentPage = 1;
            timeSheets.clear();
            adapter?.notifyDataSetChanged()
            ViewUtil.gone(binding.filterParentConstraintLayout)
            getTimeSheet()
        }

        binding.filterAppCompatImageView.setOnClickListener {
            ViewUtil.show(binding.filterParentConstraintLayout)
        }

        binding.closeAppCompatImageView.setOnClickListener {
            ViewUtil.gone(binding.filterParentConstraintLayout)
        }

        // Resets every filter category and its checked views, then reloads page 1 with no filters.
        binding.clearButton.setOnClickListener {

            currentPage = 1;
            timeSheets.clear();
            adapter?.notifyDataSetChanged()

            ViewUtil.gone(binding.filterParentConstraintLayout)

            /**
             * Departments, legal entities and locations
             */

            departments.clear()
            // Cleared in place before clearState, so each filter adapter receives the same, now
            // empty, list it was built with.
            locations.clear()
            legalEntities.clear()

            departmentsAdapter?.clearState(
                departments
            )

            locationsAdapter?.clearState(
                locations
            )


            legalEntitiesAdapter?.clearState(
                legalEntities
            )

            /**
             * Record Type
             */

            recordType.clear()
            // These radio buttons work as toggles, so unchecking them here keeps them in step with
            // the emptied lists.
            binding.onAppCompatRadioButton.isChecked = false
            binding.offAppCompatRadioButton.isChecked = false
            binding.otherAppCompatRadioButton.isChecked = false

            /**
             * Review by
             */

            reviewBy.clear()
            binding.lineManagerAppCompatRadioButton.isChecked = false

            /**
             * Schedule
             */
            scheduleType.clear()
            binding.fixedAppCompatRadioButton.isChecked = false
            binding.flexibleAppCompatRadioButton.isChecked = false

            /**
             * Status
             */

            status.clear()
            binding.onProbationAppCompatRadioButton.isChecked = false

            getTimeSheet()
        }

        /**
         * Record types
         */

        binding.onAppCompatRadioButton.setOnClickListener {
            // The checked state comes from the list before the toggle. The first tap finds the key
            // absent, checks the button and adds the key; a second tap finds it present, unchecks
            // the button and removes the key. Without this, a radio button could never be
            // unchecked by tapping.
            binding.onAppCompatRadioButton.isChecked =
                !recordType.contains(AppEnums.RecordTypesFilter.ON_SCHEDULE.value.lowercase())
            updateRecordTypes(AppEnums.RecordTypesFilter.ON_SCHEDULE)
        }

        binding.offAppCompatRadioButton.setOnClickListener {
            binding.offAppCompatRadioButton.isChecked =
                !recordType.contains(AppEnums.RecordTypesFilter.OFF_SCHEDULE.value.lowercase())
            updateRecordTypes(AppEnums.RecordTypesFilter.OFF_SCHEDULE)
        }

        binding.otherAppCompatRadioButton.setOnClickListener {
            binding.otherAppCompatRadioButton.isChecked =
                !recordType.contains(AppEnums.RecordTypesFilter.OTHER_VIOLATIONS.value.lowercase())
            updateRecordTypes(AppEnums.RecordTypesFilter.OTHER_VIOLATIONS)
        }

        /**
         * Review by
         */

        binding.lineManagerAppCompatRadioButton.setOnClickListener {
            // Same toggle pattern for the only review-by option.
            binding.lineManagerAppCompatRadioButton.isChecked =
                !reviewBy.contains(AppEnums.ReviewByFilter.LINE_MANAGER.value.lowercase())
            updateReviewBy(AppEnums.ReviewByFilter.LINE_MANAGER)
        }

        /**
         * Schedule
         */

        binding.fixedAppCompatRadioButton.setOnClickListener {
            // Checks the name-based key, matching updateScheduleTypes.
            binding.fixedAppCompatRadioButton.isChecked =
                !scheduleType.contains(AppEnums.ScheduleFilter.FIXED.name.lowercase())
            updateScheduleTypes(AppEnums.ScheduleFilter.FIXED)
        }

        binding.flexibleAppCompatRadioButton.setOnClickListener {
            binding.flexibleAppCompatRadioButton.isChecked =
                !scheduleType.contains(AppEnums.ScheduleFilter.FLEXIBLE.name.lowercase())
            updateScheduleTypes(AppEnums.ScheduleFilter.FLEXIBLE)
        }

        /**
         * Status
         */

        binding.onProbationAppCompatRadioButton.setOnClickListener {
            // Same toggle for the status filter, which is sent as contractStatus.
            binding.onProbationAppCompatRadioButton.isChecked =
                !status.contains(AppEnums.StatusFilter.ON_PROBATION.value.lowercase())
            updateStatus(AppEnums.StatusFilter.ON_PROBATION)
        }

        /**
         * Search
         */
        binding.searchAppCompatEditText.hint =
            String.format("%s%s", getString(R.string.GENERAL_SEARCH_PEOPLE), "...")

        /**
         * Arrows
         */
        binding.rightAppCompatImageView.setOnClickListener {
            // Moves one month toward the end of timeSheetMonthsList and stops at the last index;
            // with an empty list the bound is -1 and nothing happens. The old rows stay until page
            // 1 arrives, and then the observer replaces them because currentPage becomes 2.
            if (selectedTimeSheetMonthPosition < (timeSheetMonthsList.size - 1)) {
                selectedTimeSheetMonthPosition++
                currentPage = 1
                getTimeSheet()
            }
        }

        // Moves toward index 0 and stops there, reloading the same way as the right arrow.
        binding.leftAppCompatImageView.setOnClickListener {
            if (selectedTimeSheetMonthPosition > 0) {
                selectedTimeSheetMonthPosition--
                currentPage = 1
                getTimeSheet()
            }
        }

        // Reloads after each edit once the text has three or more characters, or when the field is
        // emptied. Typing "ab" sends nothing, "abc" sends a request, and clearing the field
        // reloads with no search term.
        binding.searchAppCompatEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                searchText = s.toString()
                if (searchText.length > 2 || searchText.isEmpty()) {
                    timeSheets.clear()
                    adapter?.notifyDataSetChanged()
                    currentPage = 1
                    getTimeSheet()
                }
            }
        })

        binding.backAppCompatImageView.setOnClickListener {
            findNavController().popBackStack()
        }

        // The rebuilt tabs show the tab chosen before (selectedTab outlives the view); selected
        // before the listener is added, so it asks for nothing.
        binding.statusTabLayout.getTabAt(selectedTab)?.select()
        // Any tab change clears the rows and loads page 1 for that tab; reselecting the current
        // tab does nothing.
        binding.statusTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    selectedTab = tab.position
                    timeSheets.clear()
                    adapter?.notifyDataSetChanged()
                    currentPage = 1
                    getTimeSheet()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })

        // Starts the chain: the months answer selects a month and triggers the first getTimeSheet.
        timeViewModel.getTimeSheetMonths().observe(viewLifecycleOwner, monthsObserver)

        binding.timesheetLayout.recordsRecyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Loads the next page once the list cannot scroll further down and has stopped
                // moving. currentPage already points at the next page, and the loading flag blocks
                // a second request while one is still pending.
                if (!recyclerView.canScrollVertically(1)
                    && newState == RecyclerView.SCROLL_STATE_IDLE
                    && !isLoadingTimeSheets
                ) {
                    getTimeSheet()
                }
            }
        })


        binding.timesheetLayout.recordsRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        // The callback reports a tap either on a row's action (isAction true) or on the row
        // itself. The sheet id is stored so the result observers can find the row again.
        adapter = TimeSheetAdapter(
            timeSheets, requireContext()
        ) { isAction, timeSheet, position ->
            selectedItemPosition = position
            selectedTimeSheetId = timeSheet.id
            if (isAction) {
                // Picks the action from the sheet's status: draft or reviewed sheets can be
                // approved, and approved ones can be moved back to pending. Any other status opens
                // nothing.
                when (AppEnums.TimeSheetStatus.from(timeSheet.status)) {
                    AppEnums.TimeSheetStatus.DRAFT, AppEnums.TimeSheetStatus.REVIEWED -> {
                        var info =
                            getString(R.string.TIMESHEETS_APPROVE_TIMESHEETS_CONFIRM_INFO)
                        // A null count is treated as 0. A count of 3 gives "3 " followed by the
                        // approve-info string instead of the generic confirmation.
                        if ((timeSheet.needsApprovalCount ?: 0) > 0) {
                            info = String.format(
                                "%s %s",
                                timeSheet.needsApprovalCount,
                                getString(R.string.TIME_APPROVE_TIMESHEET_INFO)
                            )
                        }
                        SuccessWarningDialog(
                            info,
                            onProceedTapped = {
                                timeSheet.id?.let {
                                    // Sends one sheet by id with force false. Nothing is
                                    // sent when the sheet has no id.
                                    timeViewModel.approveTimeSheets(
                                        TimeSheetRequest(
                                            "",
                                            arrayListOf(it),
                                            arrayListOf(),
                                            false
                                        )
                                    ).observe(viewLifecycleOwner, approveTimeSheetsSheetObserver)
                                }
                            }
                        ).show(childFragmentManager, SuccessWarningDialog::class.java.name)
                    }

                    // Builds the same request shape as approval but sends it to
                    // moveTimeSheetsToPending; its observer removes the row on success.
                    AppEnums.TimeSheetStatus.APPROVED -> {

                        SuccessWarningDialog(
                            getString(R.string.TIMESHEETS_MOVE_TO_PENDING_INFO),
                            onProceedTapped = {
                                timeSheet.id?.let {
                                    timeViewModel.moveTimeSheetsToPending(
                                        TimeSheetRequest(
                                            "",
                                            arrayListOf(it),
                                            arrayListOf(),
                                            false
                                        )
                                    ).observe(viewLifecycleOwner, moveTimeSheetsLiveObserver)
                                }
                            }
                        ).show(childFragmentManager, SuccessWarningDialog::class.java.name)
                    }


                    else -> {}
                }
            } else {
                // Opens attendance for the sheet's employee, passing 0 when there is no employee,
                // along with the current month position.
                findNavController().navigate(
                    EmployeesTimeSheetsFragmentDirections.actionEmployeesTimeSheetsFragmentToAttendanceFragment(
                        timeSheet.employee?.id ?: 0,
                        true,
                        selectedTimeSheetMonthPosition,
                        true
                    )
                )
            }

        }

        binding.timesheetLayout.recordsRecyclerView.adapter = adapter

    }

    /**
     * Loads one page of time sheets for the selected month, tab, search text and filters. A first
     * page's results replace timeSheets, a later page's are appended (allEmployeesTimeSheetObserver).
     * A caller starting a new query must first reset currentPage to 1, or the new rows are appended
     * to the old ones.
     */
    private fun getTimeSheet() {

        // Nothing to load until a valid month is selected
        val monthsObject = timeSheetMonthsList.getOrNull(selectedTimeSheetMonthPosition) ?: return

        // Shows the selected month's approval period: each date is parsed with the
        // "yyyy-MM-dd'T'HH:mm:ss" pattern and formatted as "dd MMM,yyyy".
        binding.approvalPeriodMaterialTextView.text =
            TextUtil.getDisplayString(
                String.format(
                    "%s - %s",
                    DateUtils.getCustomDateString(
                        "dd MMM,yyyy",
                        monthsObject.approvalPeriod?.startDate,
                        DateUtils.getCustomDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    ),
                    TextUtil.getDisplayString(
                        DateUtils.getCustomDateString(
                            "dd MMM,yyyy",
                            monthsObject.approvalPeriod?.endDate,
                            DateUtils.getCustomDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                        )
                    )
                )
            )

        // A month without an id still gets the period text but no request is sent, and the loading
        // flag stays unchanged.
        monthsObject.id?.let {
            isLoadingTimeSheets = true
            timeViewModel.getAllEmployeeTimeSheet(
                it,
                if (selectedTab == 0) {
                    // Tab 0 sends the lowercased PENDING name; any other tab sends the lowercased
                    // APPROVED name.
                    AppEnums.RequestStatus.PENDING.name.lowercase()
                } else {
                    AppEnums.RequestStatus.APPROVED.name.lowercase()
                }, searchText,
                currentPage,
                legalEntities = legalEntities.joinToString(","),
                locations = locations.joinToString(","),
                recordType = recordType.joinToString(","),
                reviewedBy = reviewBy.joinToString(","),
                contractStatus = status.joinToString(","),
                scheduleType = scheduleType.joinToString(","),
                departments = departments.joinToString(","),
            ).observe(viewLifecycleOwner, allEmployeesTimeSheetObserver)
        }

    }

    /**
     * Builds the five observers. The four request observers other than filtersObserver show
     * progressBarContainer while loading and hide it on an answer; every observer reports errors
     * through onError with the parsed message.
     */
    private fun setupObserves() {
        monthsObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {

                    ViewUtil.gone(binding.progressBarContainer)
                    // Rebuilds the month list from the answer. When items is null the list stays
                    // empty and the old position is kept, so getTimeSheet finds no month and
                    // returns.
                    timeSheetMonthsList.clear()
                    it.data?.items?.let { monthList ->
                        timeSheetMonthsList.clear()

                        // Reverse the list and add the items to timeSheetMonthsList
                        timeSheetMonthsList.addAll(monthList.reversed())

                        // Set selectedTimeSheetMonthPosition to the last index (the previous first index of the original monthList)
                        selectedTimeSheetMonthPosition = timeSheetMonthsList.size - 1
                    }

                    // Starts the selected month from page 1 with no rows.
                    currentPage = 1
                    timeSheets.clear()
                    getTimeSheet()

                }

                Resource.Status.LOADING -> {
                    ViewUtil.show(binding.progressBarContainer)
                }

                Resource.Status.ERROR -> {
                    ViewUtil.gone(binding.progressBarContainer)
                    onError(
                        ErrorParse().transform(
                            it.message!!,
                            requireContext()
                        )
                    )
                }
                else -> {}
            }
        }


        approveTimeSheetsSheetObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    ViewUtil.gone(binding.progressBarContainer)
                    // Looks the sheet up by id rather than by the tapped position, and removes it
                    // only if it is still listed; -1 means a reload has already dropped it.
                    selectedItemPosition = timeSheets.indexOfFirst { sheet -> sheet.id == selectedTimeSheetId }
                    if (selectedItemPosition >= 0) {
                        timeSheets.removeAt(selectedItemPosition)
                        adapter?.notifyItemRemoved(selectedItemPosition)
                    }
                    // The success dialog's proceed action does nothing; the row is already gone.
                    SuccessWarningDialog(
                        getString(R.string.TIMESHEETS_APPROVED_TIMESHEETS_INFO),
                        isSuccess = true,
                        onProceedTapped = {
                        }).show(childFragmentManager, SuccessWarningDialog::class.java.name)
                }

                Resource.Status.LOADING -> {
                    ViewUtil.show(binding.progressBarContainer)
                }

                Resource.Status.ERROR -> {
                    ViewUtil.gone(binding.progressBarContainer)
                    onError(
                        ErrorParse().transform(
                            it.message!!,
                            requireContext()
                        )
                    )
                }
                else -> {}
            }
        }

        // Mirrors the approve observer, with the reverted message.
        moveTimeSheetsLiveObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {

                    ViewUtil.gone(binding.progressBarContainer)
                    selectedItemPosition = timeSheets.indexOfFirst { sheet -> sheet.id == selectedTimeSheetId }
                    if (selectedItemPosition >= 0) {
                        timeSheets.removeAt(selectedItemPosition)
                        adapter?.notifyItemRemoved(selectedItemPosition)
                    }
                    SuccessWarningDialog(
                        getString(R.string.TIMESHEETS_REVERTED_TIMESHEETS_INFO),
                        isSuccess = true,
                        onProceedTapped = {
                        }).show(childFragmentManager, SuccessWarningDialog::class.java.name)
                }

                Resource.Status.LOADING -> {
                    ViewUtil.show(binding.progressBarContainer)
                }

                Resource.Status.ERROR -> {
                    ViewUtil.gone(binding.progressBarContainer)
                    onError(
                        ErrorParse().transform(
                            it.message!!,
                            requireContext()
                        )
                    )
                }

                else -> {}
            }
        }

        allEmployeesTimeSheetObserver = Observer {

            when (it.status) {
                Resource.Status.SUCCESS -> {
                    ViewUtil.gone(binding.progressBarContainer)
                    isLoadingTimeSheets = false

                    // Derives the next page from the answer: page 1 gives 2 and page 3 gives 4.
                    // Missing pagination counts as page 1, so the rows are replaced.
                    currentPage = (it.data?.pagination?.currentPage ?: 1) + 1
                    // A first page's answer replaces the rows; a later page's is appended.
                    if (currentPage == 2) timeSheets.clear()
                    it.data?.items?.let { items -> timeSheets.addAll(items) }
                    adapter?.notifyDataSetChanged()
                    // The empty state shows only when an answer leaves no rows; the LOADING branch
                    // hides it again.
                    if (timeSheets.isEmpty())
                        ViewUtil.show(binding.emptyTimeSheeStateLinearlayout)
                    else
                        ViewUtil.gone(binding.emptyTimeSheeStateLinearlayout)

                }

                Resource.Status.LOADING -> {
                    ViewUtil.show(binding.progressBarContainer)
                    ViewUtil.gone(binding.emptyTimeSheeStateLinearlayout)
                }

                // Clears the loading flag so that scrolling to the end can retry the same page.
                Resource.Status.ERROR -> {
                    ViewUtil.gone(binding.progressBarContainer)
                    isLoadingTimeSheets = false
                    onError(
                        ErrorParse().transform(
                            it.message!!,
                            requireContext()
                        )
                    )
                }

                else -> {
                }
            }

        }

        /**
         * Filter
         */

        filtersObserver = Observer {

            when (it.status) {

                // Builds one FilterTimeSheetAdapter per category over the answer's options (an
                // empty list when they are absent) and the matching selection list. Each check
                // adds the id and each uncheck removes it.
                Resource.Status.SUCCESS -> {

                    binding.departmentsRecyclerView.layoutManager =
                        LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                    binding.departmentsRecyclerView.adapter = FilterTimeSheetAdapter(
                        it.data?.departments ?: emptyList(),
                        departments, requireContext()
                    ) { id, isChecked ->
                        if (isChecked.not()) {
                            departments.remove(id)
                        } else {
                            departments.add(id)
                        }
                    }.also { adapter -> departmentsAdapter = adapter }

                    binding.legalEntitiesRecyclerView.adapter = FilterTimeSheetAdapter(
                        it.data?.legalEntities ?: emptyList(),
                        legalEntities,
                        requireContext()
                    ) { id, isChecked ->
                        if (isChecked.not()) {
                            legalEntities.remove(id)
                        } else {
                            legalEntities.add(id)
                        }
                    }.also { adapter -> legalEntitiesAdapter = adapter }

                    binding.legalEntitiesRecyclerView.layoutManager =
                        LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)



                    binding.locationsRecyclerView.layoutManager =
                        LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                    binding.locationsRecyclerView.adapter = FilterTimeSheetAdapter(
                        it.data?.locations ?: emptyList(), locations, requireContext()
                    ) { id, isChecked ->
                        if (isChecked.not()) {
                            locations.remove(id)
                        } else {
                            locations.add(id)
                        }
                    }.also { adapter -> locationsAdapter = adapter }

                }


                // There is no LOADING branch here, so the filters request shows no progress;
                // errors go to onError.
                Resource.Status.ERROR -> {
                    onError(
                        ErrorParse().transform(
                            it.message!!,
                            requireContext()
                        )
                    )
                }

                else -> {}
            }

        }
    }


}
