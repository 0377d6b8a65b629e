/*
 * Shows a month or week calendar of employees' requests and holidays, and under it the list of
 * employees affected on the selected day. Each month is fetched through DashboardViewModel as a
 * from/to range, and every response passes through one shared observer. That observer spreads each
 * item over every day it covers in daysArrangementMap, marks those days on the grid and, when
 * showList is set, renders the selected day's list. loadedMonths holds "MM,yyyy" keys so month
 * swipes and day taps skip months already requested, and a failed fetch removes its key again. The
 * employee filter is sent with the fetch, so applying it clears both caches and reloads, while the
 * request-type filter is applied locally to the cached day.
 */
package com.lormenix.views.fragments.dashboard.calendar

import android.animation.Animator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.lormenix.R
import com.lormenix.databinding.FragmentCalendarBinding
import com.lormenix.models.CalendarResponse
import com.lormenix.models.Items
import com.lormenix.repository.DashboardRepository
import com.lormenix.utils.AppEnums
import com.lormenix.utils.DateUtils
import com.lormenix.utils.DecorateDays
import com.lormenix.utils.Resource
import com.lormenix.utils.ViewUtil
import com.lormenix.viewmodels.DashboardViewModel
import com.lormenix.viewmodels.DashboardViewModelFactory
import com.lormenix.viewmodels.SharedViewModel
import com.lormenix.views.adapters.CalendarAdapter
import com.lormenix.views.base.BaseFragment
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.CalendarMode
import java.time.LocalDate
import java.util.Date
import java.util.HashMap
import java.util.Locale

/**
 * Every listener and callback uses binding, dashboardViewModel and workCalendarObserver, which are
 * all set in onViewCreated before any fetch starts.
 */
class CalendarFragment : BaseFragment() {
    private lateinit var binding: FragmentCalendarBinding
    private val sharedViewModel: SharedViewModel by activityViewModels()
    /**
     * True only while the today button assigns currentDate. A month-change callback delivered
     * during that assignment is ignored, and onDateChanged does the loading instead.
     */
    private var isTodayPressed: Boolean = false
    private lateinit var dashboardViewModel: DashboardViewModel
    /**
     * Attached to every LiveData that fetchCalendar obtains. It is built by setupObservers, which
     * must run before the first fetch, or reading this lateinit throws.
     */
    private lateinit var workCalendarObserver: Observer<Resource<CalendarResponse>>
    /**
     * When true, the next successful response renders the selected day's list. loadCalendar sets
     * it back to false whenever it has a selected date to render.
     */
    private var showList = false
    /**
     * Day whose employees the list shows. It is null after clearing, which makes loadCalendar hide
     * the list.
     */
    private var selectedDate: CalendarDay? = null
    /**
     * Cache keyed by day as yyyy-MM-dd. Each day holds the items covering it, keyed by item id. It
     * builds up across fetched months until a clear or an employee filter empties it.
     */
    private val daysArrangementMap = HashMap<String, HashMap<Int, Items>>()
    /**
     * Months already requested or loaded, as keys such as "03,2024". A key can be added before its
     * fetch completes.
     */
    private val loadedMonths = mutableSetOf<String>()
    /**
     * Passed to getCalenderWork as its lowercase enum name, for example DEPARTMENT as
     * "department"; when null, null is passed.
     */
    private var employeesFilter: AppEnums.QuickFilters? = null
    /**
     * Request type applied locally in loadCalendar. When null, every cached employee for the day
     * is shown without filtering.
     */
    private var requestFilter: AppEnums.LeaveTypes? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCalendarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before initLoad below, because fetchCalendar attaches workCalendarObserver.
        setupObservers()
        prepareFilters()

        // Fields outlive the view, so both caches are emptied for each new view and its data is
        // fetched again.
        daysArrangementMap.clear()
        loadedMonths.clear()

        // Today is stored as selectedDate before onDateChanged, which then shows today from cache
        // or fetches its month.
        binding.todayAppCompatImageView.setOnClickListener {
            binding.calendarGrid.selectedDate = CalendarDay.today()
            isTodayPressed = true
            binding.calendarGrid.currentDate = CalendarDay.today()
            selectedDate = CalendarDay.today()
            isTodayPressed = false
            onDateChanged(CalendarDay.today())
        }

        // Fetches a newly shown month unless its key is already in loadedMonths. A month for which
        // DateUtils.isDateInCurrentMonth is true loads only while the cache is empty. For example,
        // swiping to April 2024 with "04,2024" not yet recorded adds that key and loads it, so
        // swiping back and forth later does not fetch it again.
        binding.calendarGrid.setOnMonthChangedListener { _, date ->
            if (!isTodayPressed) {
                val key = DateUtils.getCustomDateString(
                    "MM,yyyy",
                    date.date.toString(),
                    DateUtils.getCustomDateFormat("yyyy-MM-dd")
                )
                if ((!DateUtils.isDateInCurrentMonth(
                        DateUtils.getCustomDate(
                            "yyyy-MM-dd",
                            date.date.toString()
                        )
                    ) || daysArrangementMap.isEmpty()) && !loadedMonths.contains(key)
                ) {
                    // Added before the request so that repeated month changes during loading do
                    // not start duplicate fetches.
                    loadedMonths.add(key)
                    loadNewMonth(date)
                }
            }

        }

        // A tap that reaches the panel's container dismisses the panel without applying anything.
        binding.filterParentConstraintLayout.setOnClickListener {
            ViewUtil.gone(it)
        }

        binding.closeAppCompatImageView.setOnClickListener {
            ViewUtil.gone(binding.filterParentConstraintLayout)
        }

        // clearCheck calls each radio group's listener with no checked id, which matches no
        // branch. That is why both filter fields are reset by hand below.
        binding.clearButton.setOnClickListener {
            ViewUtil.gone(binding.filterParentConstraintLayout)
            binding.requestsFiltersRadioGroup.clearCheck()
            binding.quickFiltersRadioGroup.clearCheck()
            binding.calendarGrid.clearSelection()
            binding.selectedDayAppCompatTextView.text = ""
            // Both caches are emptied before onClearFilters fetches the visible month again with
            // no filters.
            daysArrangementMap.clear()
            loadedMonths.clear()
            selectedDate = null
            employeesFilter = null
            requestFilter = null
            onClearFilters()

        }

        // The employee filter changes what the server returns, so the cache is dropped and the
        // current month is fetched again with today selected. Without an employee filter, only the
        // cached day is rendered again, with requestFilter applied locally.
        binding.filterButton.setOnClickListener {
            ViewUtil.gone(binding.filterParentConstraintLayout)
            if (employeesFilter != null) {
                showList = false
                binding.calendarGrid.clearSelection()
                daysArrangementMap.clear()
                loadedMonths.clear()
                selectedDate = null
                initLoad()
            } else {
                loadCalendar()
            }
        }

        binding.filterAppCompatImageView.setOnClickListener {
            ViewUtil.show(binding.filterParentConstraintLayout)
        }

        binding.backAppCompatImageView.setOnClickListener {
            findNavController().popBackStack()
        }

        val workCalendarViewModelFactory = DashboardViewModelFactory(
            DashboardRepository()
        )

        binding.recordsRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)


        // Scoped to this fragment, so it outlives view recreation. It must exist before initLoad,
        // whose fetch calls getCalenderWork.
        dashboardViewModel = ViewModelProvider(
            this,
            workCalendarViewModelFactory
        )[DashboardViewModel::class.java]

        initLoad()

        binding.calendarGrid.setDateTextAppearance(R.style.datesDaysTextRegular)
        binding.calendarGrid.setWeekDayTextAppearance(R.style.weekDaysTextRegular)

        // The tapped day is recorded first, because loadCalendar and the SUCCESS handler both read
        // selectedDate.
        binding.calendarGrid.setOnDateChangedListener { _, date, _ ->
            selectedDate = date
            onDateChanged(date)
        }

        // Local state captured by the click listener: 0 means month mode and 1 means week mode.
        // rotationX flips the arrow to match.
        var arrowState = 0
        binding.arrowCardView.setOnClickListener {
            arrowState = if (arrowState == 0) {
                binding.calendarGrid.state().edit()
                    .setCalendarDisplayMode(CalendarMode.WEEKS)
                    .commit()
                binding.arrowCardView.rotationX = 180F
                1
            } else {
                binding.calendarGrid.state().edit()
                    .setCalendarDisplayMode(CalendarMode.MONTHS)
                    .commit()
                binding.arrowCardView.rotationX = 0F
                0
            }
        }

        // Choosing an option only stores the filter. Nothing is fetched until the filter button is
        // pressed.
        binding.quickFiltersRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.department_appCompatRadioButton -> {
                    employeesFilter = AppEnums.QuickFilters.DEPARTMENT
                }
                R.id.location_appCompatRadioButton -> {
                    employeesFilter = AppEnums.QuickFilters.LOCATION
                }
                R.id.team_appCompatRadioButton -> {
                    employeesFilter = AppEnums.QuickFilters.TEAM
                }
            }
        }

        // Only stores the type. loadCalendar compares its type value with each request's type when
        // the day is rendered.
        binding.requestsFiltersRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.business_appCompatRadioButton -> {
                    requestFilter = AppEnums.LeaveTypes.BUSINESS
                }

                R.id.excuse_appCompatRadioButton -> {
                    requestFilter = AppEnums.LeaveTypes.EXCUSE
                }

                R.id.remote_appCompatRadioButton -> {
                    requestFilter = AppEnums.LeaveTypes.REMOTE
                }

                R.id.sickLeave_appCompatRadioButton -> {
                    requestFilter = AppEnums.LeaveTypes.SICK
                }

                R.id.special_appCompatRadioButton -> {
                    requestFilter = AppEnums.LeaveTypes.SPECIAL
                }

                R.id.unpaid_appCompatRadioButton -> {
                    requestFilter = AppEnums.LeaveTypes.UNPAID
                }

                R.id.vacation_appCompatRadioButton -> {
                    requestFilter = AppEnums.LeaveTypes.VACATION
                }
            }
        }

    }

    /**
     * Marks the month on screen as loaded before fetching it again, so a month-change callback for
     * it does not start a second fetch. With selectedDate null, the response only redraws day
     * markers, and any render just hides the list.
     */
    private fun onClearFilters() {
        ViewUtil.gone(binding.recordsRecyclerView)
        ViewUtil.gone(binding.emptyStateLinearlayout)
        loadedMonths.add(
            DateUtils.getCustomDateString(
                "MM,yyyy",
                binding.calendarGrid.currentDate.date.toString(),
                DateUtils.getCustomDateFormat("yyyy-MM-dd")
            )
        )
        loadNewMonth(binding.calendarGrid.currentDate)
    }

    /**
     * Updates the header, e.g. 2024-03-05 shows as "March 05" in an English locale. If the day's
     * month is loaded, the list renders from cache. Otherwise showList is set and the month is
     * fetched so that the response renders the day.
     */
    private fun onDateChanged(date: CalendarDay) {
        binding.selectedDayAppCompatTextView.text =
            DateUtils.getCustomDateString(
                "MMMM dd",
                date.date.toString(),
                DateUtils.getCustomDateFormat("yyyy-MM-dd")
            )
        val key = DateUtils.getCustomDateString(
            "MM,yyyy",
            date.date.toString(),
            DateUtils.getCustomDateFormat("yyyy-MM-dd")
        )
        if (daysArrangementMap.isNotEmpty() && loadedMonths.contains(key)) {
            loadCalendar()
            // A response still on its way for this month then redraws the list for this day.
            showList = true
        } else {
            showList = true
            loadNewMonth(date)
        }
    }

    /**
     * Builds the range for the month containing date. Its first and last day go to
     * DateUtils.getMonthsEdgeDates, and the pair it returns becomes the fetch's from and to.
     * Callers keep loadedMonths themselves; this method does not touch it.
     */
    private fun loadNewMonth(date: CalendarDay) {
        val firstDayInMonth = DateUtils.getFirstDayInMonth(
            DateUtils.getCustomDate(
                "yyyy-MM-dd",
                date.date.toString()
            )
        ).toString()
        val lastDayInMonth = DateUtils.getLastDayInMonth(
            DateUtils.getCustomDate(
                "yyyy-MM-dd",
                date.date.toString()
            )
        ).toString()

        val monthEdgeDates =
            DateUtils.getMonthsEdgeDates(firstDayInMonth, lastDayInMonth)

        fetchCalendar(
            monthEdgeDates.first,
            monthEdgeDates.second
        )
    }

    /**
     * Slides the filter panel by its own width over 2000 ms. The work is posted to the current
     * thread's looper, so the width is read when the posted task runs. Both layouts are shown only
     * once the slide ends.
     */
    private fun openFilterView() {
        Handler(Looper.myLooper()!!).post {
            binding.filterConstraintLayout.animate()
                .translationX(binding.filterConstraintLayout.width.toFloat())
                .setDuration(2000)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationEnd(animation: Animator) {
                        ViewUtil.show(binding.filterConstraintLayout)
                        ViewUtil.show(binding.filterParentConstraintLayout)
                    }

                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }

                }).start()
        }
    }

    /**
     * Reverses the slide of openFilterView. When it ends, both layouts are hidden; if loadData is
     * true, both filters are dropped and the current month is fetched again through initLoad.
     */
    private fun closeFilterView(loadData: Boolean) {
        Handler(Looper.myLooper()!!).post {
            binding.filterConstraintLayout.animate()
                .translationX(0f)
                .setDuration(2000)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationEnd(animation: Animator) {
                        ViewUtil.gone(binding.filterConstraintLayout)
                        ViewUtil.gone(binding.filterParentConstraintLayout)
                        if (loadData) {
                            this@CalendarFragment.employeesFilter = null
                            this@CalendarFragment.requestFilter = null
                            initLoad()
                        }
                    }

                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }

                }).start()
        }
    }

    /**
     * Resets to the current month: a range from this month's bounds, today selected on the grid
     * and in selectedDate, and showList set so the response renders today's list. It adds nothing
     * to loadedMonths; the SUCCESS handler marks the month of selectedDate once data arrives.
     */
    internal fun initLoad() {
        val firstDayInMonth =
            DateUtils.getFirstDayInMonth(Date()).toString()
        val lastDayInMonth =
            DateUtils.getLastDayInMonth(Date()).toString()

        val monthEdgeDates =
            DateUtils.getMonthsEdgeDates(firstDayInMonth, lastDayInMonth)

        val firstEdge = monthEdgeDates.first
        val secondEdge = monthEdgeDates.second

        showList = true

        binding.calendarGrid.selectedDate = CalendarDay.today()
        binding.calendarGrid.currentDate = CalendarDay.today()
        selectedDate = CalendarDay.today()
        binding.selectedDayAppCompatTextView.text =
            DateUtils.getCustomDateString(
                "MMMM dd",
                CalendarDay.today().date.toString(),
                DateUtils.getCustomDateFormat("yyyy-MM-dd")
            )

        fetchCalendar(
            firstEdge,
            secondEdge
        )
    }

    /**
     * Removes every decorator first, and the response then adds markers again for all cached days,
     * not only this range. Each LiveData is observed with viewLifecycleOwner, so its observers are
     * dropped when the view is destroyed.
     */
    private fun fetchCalendar(from: String, to: String) {
        binding.calendarGrid.removeDecorators()
        val calenderWork =
            dashboardViewModel.getCalenderWork(from, to, employeesFilter?.name?.lowercase())
        calenderWork.observe(viewLifecycleOwner, workCalendarObserver)
        // A failed fetch leaves its month unloaded, so showing that month or tapping one of its
        // days asks for it again.
        calenderWork.observe(viewLifecycleOwner) {
            if (it.status == Resource.Status.ERROR) loadedMonths.remove(
                DateUtils.getCustomDateString("MM,yyyy", from, DateUtils.getCustomDateFormat("yyyy-MM-dd"))
            )
        }
    }

    private fun prepareFilters() {
        val requestsFiltersRadioGroup = binding.requestsFiltersRadioGroup
    }

    /**
     * Renders the list for selectedDate from daysArrangementMap without fetching. A missing day,
     * an empty day and a filter that removes everyone all end in the empty state.
     */
    private fun loadCalendar() {
        if (selectedDate == null) {
            ViewUtil.gone(binding.recordsRecyclerView)
            return
        }
        // Cleared here, so later responses do not render again unless a caller sets it.
        showList = false
        // Formatted with the English locale so the key matches the LocalDate.toString keys that
        // prepareCalendarByEachDay stores.
        val key = DateUtils.getCustomDateString(
            "yyyy-MM-dd",
            selectedDate?.date.toString(),
            DateUtils.getCustomDateFormat("yyyy-MM-dd"), locale = Locale.ENGLISH
        )
        daysArrangementMap[key]?.also { dayItems ->
            if (dayItems.isNotEmpty()) {
                // A new list, so removeIf below only drops employees from this render and not from
                // the cache. The Items themselves are shared with the cache, so their display
                // lists are overwritten on each filtered render.
                val employees = dayItems.values.toMutableList()
                if (requestFilter != null) {
                    // Keep only the requests of the chosen type and the holidays that cover the selected day
                    employees.forEach { employee ->
                        employee.displayRequests.clear()
                        // Compares dates only, with both ends inclusive. For day 2024-03-05, a
                        // VACATION request from 2024-03-04T09:00:00 to 2024-03-05T12:00:00 is kept
                        // under the VACATION filter, while a SICK request on the same days is not.
                        val requests = employee.requests.filter {
                            val startDate = LocalDate.parse(
                                DateUtils.getCustomDateString(
                                    "yyyy-MM-dd",
                                    it.startDate,
                                    DateUtils.getCustomDateFormat("yyyy-MM-dd'T'HH:mm:ss"), locale = Locale.ENGLISH
                                )
                            )
                            val endDate = LocalDate.parse(
                                DateUtils.getCustomDateString(
                                    "yyyy-MM-dd",
                                    it.endDate,
                                    DateUtils.getCustomDateFormat("yyyy-MM-dd'T'HH:mm:ss"), locale = Locale.ENGLISH
                                )
                            )
                            val specificDate = LocalDate.parse(key)
                            it.type == requestFilter?.type &&
                                    specificDate >= startDate && specificDate <= endDate
                        }
                        employee.displayRequests.addAll(requests)

                        employee.displayHolidays.clear()
                        // Holidays are not filtered by type, only by whether they cover the day.
                        val holidays = employee.holidays.filter {
                            val startDate = LocalDate.parse(
                                DateUtils.getCustomDateString(
                                    "yyyy-MM-dd",
                                    it.startDate,
                                    DateUtils.getCustomDateFormat("yyyy-MM-dd'T'HH:mm:ss"), locale = Locale.ENGLISH
                                )
                            )
                            val endDate = LocalDate.parse(
                                DateUtils.getCustomDateString(
                                    "yyyy-MM-dd",
                                    it.endDate,
                                    DateUtils.getCustomDateFormat("yyyy-MM-dd'T'HH:mm:ss"), locale = Locale.ENGLISH
                                )
                            )
                            val specificDate = LocalDate.parse(key)
                            specificDate >= startDate && specificDate <= endDate
                        }
                        employee.displayHolidays.addAll(holidays)
                    }
                    // An employee stays if either list is non-empty, so someone with only a
                    // covering holiday appears under every request filter.
                    employees.removeIf { it.displayRequests.isEmpty() && it.displayHolidays.isEmpty() }
                }
                // The adapter receives the day key and requestFilter, and its click callback does
                // nothing.
                binding.recordsRecyclerView.adapter =
                    CalendarAdapter(employees, requireContext(), key, requestFilter) {

                    }
                if (employees.isEmpty()) {
                    showEmptyState()
                } else {
                    showRecyclerView()
                }
            } else {
                showEmptyState()
            }
        } ?: run {
            showEmptyState()
        }
    }

    private fun setupObservers() {
        // Handles each state of the LiveData from any fetch, whichever range that fetch requested.
        workCalendarObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    ViewUtil.gone(binding.progressBarContainer)
                    // Marks the month of selectedDate as loaded, not the month of the fetched
                    // range. With no selected date, nothing is marked.
                    selectedDate?.also { currentMonth ->
                        loadedMonths.add(
                            DateUtils.getCustomDateString(
                                "MM,yyyy",
                                currentMonth.date.toString(),
                                DateUtils.getCustomDateFormat(
                                    "yyyy-MM-dd"
                                )
                            )
                        )
                    }
                    // A success with no data or no items leaves the cache unchanged and adds no
                    // markers.
                    it.data?.items?.also { listItems ->
                        prepareCalendarByEachDay(listItems)
                    }
                }
                Resource.Status.LOADING -> {
                    ViewUtil.show(binding.progressBarContainer)
                }
                // On error, cache and list stay as they were. The spinner is hidden and the cached
                // days are marked again.
                Resource.Status.ERROR -> {
                    ViewUtil.gone(binding.progressBarContainer)
                    if (daysArrangementMap.isNotEmpty()) {
                        binding.calendarGrid.addDecorators(
                            DecorateDays(
                                daysArrangementMap.keys.toList(),
                                ContextCompat.getColor(requireContext(), R.color.gull_gray),
                                10f
                            )
                        )
                    }
                }
            }
        }
    }

    // Indexes every employee under each day covered by one of their requests or holidays
    private fun prepareCalendarByEachDay(listWorks: ArrayList<Items>) {
        // Items are merged into what earlier fetches cached, so a day can keep entries that came
        // from other months' responses.
        listWorks.forEach { item ->
            item.requests.forEach { request ->
                val startDate =
                    DateUtils.getCustomDateString(
                        "yyyy-MM-dd",
                        request.startDate,
                        DateUtils.getCustomDateFormat("yyyy-MM-dd'T'HH:mm:ss"), locale = Locale.ENGLISH
                    )
                val endDate =
                    DateUtils.getCustomDateString(
                        "yyyy-MM-dd",
                        request.endDate,
                        DateUtils.getCustomDateFormat("yyyy-MM-dd'T'HH:mm:ss"), locale = Locale.ENGLISH
                    )
                val start = LocalDate.parse(startDate)
                val end = LocalDate.parse(endDate)
                val dates = mutableListOf<LocalDate>()
                var date = start
                // Walks the days inclusively: 2024-03-30 to 2024-04-02 gives four days and crosses
                // into the next month, while an end before the start gives none.
                while (!date.isAfter(end)) {
                    dates.add(date)
                    date = date.plusDays(1)
                }

                dates.forEach { localDate ->
                    val key = localDate.toString()
                    val itemKey = item.id
                    // One entry per item id per day, so an employee with overlapping requests
                    // appears only once on that day. Items with a null id are never indexed.
                    daysArrangementMap[key]?.also { requests ->
                        if (itemKey != null) {
                            requests[itemKey] = item
                        }
                    } ?: run {
                        if (itemKey != null) {
                            daysArrangementMap[key] = HashMap<Int, Items>().also { createdRequests ->
                                createdRequests[itemKey] = item
                            }
                        }
                    }
                }
            }

            // Holidays are indexed the same way as requests, so an employee with both a request
            // and a holiday on one day still has a single entry.
            item.holidays.forEach { holiday ->
                val startDate =
                    DateUtils.getCustomDateString(
                        "yyyy-MM-dd",
                        holiday.startDate,
                        DateUtils.getCustomDateFormat("yyyy-MM-dd'T'HH:mm:ss"), locale = Locale.ENGLISH
                    )
                val endDate =
                    DateUtils.getCustomDateString(
                        "yyyy-MM-dd",
                        holiday.endDate,
                        DateUtils.getCustomDateFormat("yyyy-MM-dd'T'HH:mm:ss"), locale = Locale.ENGLISH
                    )

                val start = LocalDate.parse(startDate)
                val end = LocalDate.parse(endDate)
                val dates = mutableListOf<LocalDate>()
                var date = start
                while (!date.isAfter(end)) {
                    dates.add(date)
                    date = date.plusDays(1)
                }

                dates.forEach { localDate ->
                    val key = localDate.toString()
                    val itemKey = item.id
                    daysArrangementMap[key]?.also { requests ->
                        if (itemKey != null) {
                            requests[itemKey] = item
                        }
                    } ?: run {
                        if (itemKey != null) {
                            daysArrangementMap[key] =
                                HashMap<Int, Items>().also { createdRequests ->
                                    createdRequests[itemKey] = item
                                }
                        }
                    }
                }
            }
        }

        // Adds markers again for every cached day, replacing the ones that fetchCalendar removed.
        if (daysArrangementMap.isNotEmpty()) {
            binding.calendarGrid.addDecorators(
                DecorateDays(
                    daysArrangementMap.keys.toList(),
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.gull_gray
                    ),
                    10f
                )
            )
        }

        // Only paths that set showList true (initLoad, or a date change) render the list when
        // data arrives.
        if (showList) {
            loadCalendar()
        }
    }

    private fun showRecyclerView() {
        ViewUtil.gone(binding.emptyStateLinearlayout)
        ViewUtil.show(binding.recordsRecyclerView)
    }

    /**
     * Sets the image and text every time before showing the empty layout and hiding the list.
     */
    private fun showEmptyState() {
        binding.emptyAppCompatImageView.setImageResource(R.drawable.ic_calendar_empty_state)
        ViewUtil.show(binding.emptyStateLinearlayout)
        binding.emptyAppCompatTextView.text = getString(R.string.GENERAL_CALENDAR_NO_ONE_OFF)
        ViewUtil.gone(binding.recordsRecyclerView)
    }

}
