/*
 * Shows an employee's shifts for a date window, either as a list (monthly or weekly window) or as
 * a colour-coded month calendar. The window lives in startDay and endDay. Each navigation path
 * reads or rewrites them and then calls fetchMyShifts with args.employeeId: the view picker
 * dialog, the next and back buttons, and the calendar widget's listeners. Results come back
 * through two LiveData on the view model. getMyShifts hides the progress bar and, in calendar
 * mode, feeds setShiftColor, while pagingLiveDataMyShifts rebuilds the list adapter. currentView,
 * set only from the dialog, decides how the buttons move the window.
 */
package com.lormenix.views.fragments.dashboard.myShifts

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.lormenix.R
import com.lormenix.api.models.dashboard.myShifts.Days
import com.lormenix.databinding.ShiftListFragmentBinding
import com.lormenix.globalClass.CalendarMonthWeek
import com.lormenix.globalClass.CalendarMoverWay
import com.lormenix.utils.DateUtils
import com.lormenix.utils.EventDecoratorShift
import com.lormenix.utils.LocalizationManager
import com.lormenix.views.adapters.MyShifts.MyShiftsListAdapter
import com.lormenix.views.dialogs.MyShifts.MyShiftsDialog
import com.lormenix.views.viewModels.myShifts.MyShiftsListViewModel
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import java.text.SimpleDateFormat
import java.time.ZoneId
import java.util.Calendar
import java.util.Date

class MyShiftsFragment : Fragment() {
    private lateinit var binding: ShiftListFragmentBinding
    lateinit var shiftViewModel: MyShiftsListViewModel
    private lateinit var viewAdapter: MyShiftsListAdapter
    /**
     * The window starts as the whole current month; startDay and endDay are shared by all modes,
     * so a window left by one mode carries into the next mode picked.
     */
    var startDay = DateUtils.getFirstDayInMonth(Date())
    var endDay = DateUtils.getLastDayInMonth(Date())
    private var selectedDays = arrayListOf<CalendarDay>()
    /**
     * Days of the first result element, written by the calendar-mode observer and read by
     * setShiftColor.
     */
    var listOShifts = listOf<Days>()
    /**
     * Starts as MONTH to match the list layout shown at start; only the view dialog changes it,
     * and monthChooser branches on it.
     */
    var currentView = CalendarMonthWeek.MONTH

    val args: MyShiftsFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ShiftListFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the view model and its LiveData outlive a view recreation
        // but not the fragment itself.
        shiftViewModel = ViewModelProvider(this)[MyShiftsListViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setUI shows the progress bar after setViewModels has started the fetch, yet the observer
        // still hides it, because LiveData dispatches only once the view lifecycle is started,
        // after onViewCreated returns.
        setViewModels()
        setUI()
        setUpRecycleView()
        monthChooser()
        showShiftsView()
    }


    private fun setViewModels() {
        // First fetch covers the whole current month, matching the initial startDay and endDay.
        shiftViewModel.fetchMyShifts(args.employeeId, startDay, endDay)
        shiftViewModel.getMyShifts.observe(viewLifecycleOwner) {
            binding.shiftProgressBarContainer.visibility = View.GONE
        }
    }

    private fun setUpRecycleView() {
        // The list observer is registered only when this fragment sits inside a parent fragment;
        // otherwise the list never gets an adapter.
        if (parentFragment != null) {
            shiftViewModel.pagingLiveDataMyShifts.observe(viewLifecycleOwner) { resource ->
                val list = resource.data?.get(0)?.days ?: emptyList()
                val linearLayoutManager = LinearLayoutManager(context)
                // A new adapter and layout manager are built on every emission rather than
                // updating the previous adapter.
                viewAdapter = MyShiftsListAdapter(requireContext(), list)
                binding.shiftsListView.layoutManager = linearLayoutManager
                binding.shiftsListView.adapter = viewAdapter
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showShiftsView() {
        // Titles go in the order monthly, weekly, calendar; the dialog callback receives a
        // CalendarMonthWeek value, not a title.
        val viewListTitles = arrayListOf<String>()
        viewListTitles.add(
            getString(
                R.string.GENERAL_LIST_MONTHLY
            )
        )
        viewListTitles.add(
            getString(
                R.string.GENERAL_LIST_WEEKLY
            )
        )
        viewListTitles.add(
            getString(
                R.string.GENERAL_CALENDAR
            )
        )
        binding.shiftListView.setOnClickListener {
            MyShiftsDialog.newInstance(
                getString(R.string.GENERAL_VIEWS),
                viewListTitles
            ) { item ->
                currentView = item
                when (item) {
                    CalendarMonthWeek.MONTH -> {
                        binding.shiiftCalendar.visibility = View.GONE
                        binding.calendarContainer.visibility = View.VISIBLE
                        binding.shiftProgressBarContainer.visibility = View.VISIBLE
                        binding.monthOrWeek.text =
                            DateUtils.getStringCurrentMonth(startDay, requireContext())
                        // startDay and endDay are not reset here. After a week window of 29
                        // January to 5 February, this fetch covers 1 January to 28 February, while
                        // the label is built from startDay alone.
                        shiftViewModel.fetchMyShifts(
                            args.employeeId,
                            DateUtils.getFirstDayInMonth(startDay),
                            DateUtils.getLastDayInMonth(endDay)
                        )
                    }

                    CalendarMonthWeek.WEEK -> {
                        binding.shiiftCalendar.visibility = View.GONE
                        binding.calendarContainer.visibility = View.VISIBLE
                        binding.shiftProgressBarContainer.visibility = View.VISIBLE
                        // Week mode restarts from today and drops any earlier window; endDay is
                        // shiftMover's forward step from it.
                        startDay = Date()
                        endDay = DateUtils.shiftMover(startDay, CalendarMoverWay.INCREASE, item)
                        // Only the third '-'-separated field of endDay's formatted date goes into
                        // the label, beside startDay.
                        val dayString = DateUtils.getCalendarDate5(endDay).split("-")[2]
                        binding.monthOrWeek.text =
                            DateUtils.getShortStringDateFromDate2(startDay, dayString, requireContext())
                        shiftViewModel.fetchMyShifts(args.employeeId, startDay, endDay)
                    }

                    CalendarMonthWeek.CALENDAR -> {
                        // A further observer is added each time calendar mode is picked. It reads
                        // the first element's days and adds decorators for them.
                        shiftViewModel.getMyShifts.observe(viewLifecycleOwner) { result ->
                            listOShifts = result[0].days
                            setShiftColor()
                        }
                        binding.calendarContainer.visibility = View.GONE
                        binding.shiiftCalendar.visibility = View.VISIBLE
                        binding.shiftProgressBarContainer.visibility = View.VISIBLE
                        // Calendar.MONTH counts from 0 while CalendarDay.from takes 1 to 12, hence
                        // the +1; March gives 2 and is passed as 3.
                        val calendar = Calendar.getInstance()
                        calendar.time = startDay
                        // The widget opens on the current startDay, matching the fetch below that
                        // covers the month around the current startDay and endDay.
                        binding.shiiftCalendar.currentDate = CalendarDay.from(
                            calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH) + 1,
                            calendar.get(Calendar.DAY_OF_MONTH)
                        )
                        // Clears any day picked earlier so the widget opens without a selection.
                        binding.shiiftCalendar.selectedDate = null
                        shiftViewModel.fetchMyShifts(
                            args.employeeId,
                            DateUtils.getFirstDayInMonth(startDay),
                            DateUtils.getLastDayInMonth(endDay)
                        )
                        // Attaches the date and month listeners; the setOn calls replace the
                        // listeners set by an earlier pick.
                        calendarPicker()
                    }
                }
            }.show(childFragmentManager, "MyShiftsDialog")
        }
    }

    // Groups the days by kind (leave, day off, shift, holiday) and colours each group on the calendar
    fun setShiftColor() {
        // Each day lands in at most one list because every matched branch ends with continue, and
        // a holiday turns each coloured case red. LEAVE_SICK with one holiday goes to redShifts,
        // and without holidays to blueShift. A day with no shifts and an unlisted kind gets no
        // colour.
        val blueShift = ArrayList<CalendarDay>()
        val greenShifts = ArrayList<CalendarDay>()
        val redShifts = ArrayList<CalendarDay>()
        val grayShifts = ArrayList<CalendarDay>()

        for (day in listOShifts) {
            // The Date is read in the device's time zone, so the mark lands on the local calendar
            // day.
            val date = day.date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
            val calendarDay = CalendarDay.from(
                date.year,
                date.monthValue,
                date.dayOfMonth
            )
            // dayKind is checked before shifts, so a DAY_OFF day that also has shifts is still
            // coloured gray or red, never green.
            if (day.dayKind == "DAY_OFF" && day.holidays.isEmpty()) {
                grayShifts.add(calendarDay)
                continue
            }
            if (day.dayKind == "DAY_OFF" && day.holidays.isNotEmpty()) {
                redShifts.add(calendarDay)
                continue
            }
            if ((day.dayKind == "BUSINESS_TRIP" || day.dayKind == "LEAVE_SPECIAL" || day.dayKind == "LEAVE_VACATION" || day.dayKind == "LEAVE_SICK" || day.dayKind == "LEAVE_UNPAID")
                && day.holidays.isEmpty()
            ) {
                blueShift.add(calendarDay)
                continue
            }
            if ((day.dayKind == "BUSINESS_TRIP" || day.dayKind == "LEAVE_SPECIAL" || day.dayKind == "LEAVE_VACATION" || day.dayKind == "LEAVE_SICK" || day.dayKind == "LEAVE_UNPAID")
                && day.holidays.isNotEmpty()
            ) {
                redShifts.add(calendarDay)
                continue
            }
            if (day.shifts.isNotEmpty() && day.holidays.isEmpty()) {
                greenShifts.add(calendarDay)
                continue
            }
            if (day.shifts.isNotEmpty() && day.holidays.isNotEmpty()) {
                redShifts.add(calendarDay)
            }

        }
        // Decorators are added to those already on the widget, not swapped for them; the blueShift
        // list is drawn with the green_1 colour.
        setDecor(blueShift, resources.getColor(R.color.green_1))
        setDecor(grayShifts, resources.getColor(R.color.gull_gray))
        setDecor(greenShifts, resources.getColor(R.color.standard_green))
        setDecor(redShifts, resources.getColor(R.color.pink))
    }

    private fun setDecor(calendarDayList: List<CalendarDay>, color: Int) {
        // Nothing is decorated while the fragment has no activity.
        activity?.let {
            binding.shiiftCalendar.addDecorators(
                EventDecoratorShift(
                    it,
                    color,
                    calendarDayList,
                    true
                )
            )
        }

    }


    /**
     * Month and calendar modes move from the first of startDay's month and then take the last day
     * of the month reached. Week mode moves the window edge to edge.
     */
    private fun monthChooser() {
        binding.nextMonthCalendar.setOnClickListener {
            when (currentView) {
                CalendarMonthWeek.MONTH -> {
                    startDay = DateUtils.shiftMover(
                        DateUtils.getFirstDayInMonth(startDay),
                        CalendarMoverWay.INCREASE,
                        currentView
                    )
                    endDay = DateUtils.getLastDayInMonth(startDay)
                    binding.monthOrWeek.text = DateUtils.getStringCurrentMonth(startDay,
                        requireContext()
                    )
                    binding.shiftProgressBarContainer.visibility = View.VISIBLE
                    shiftViewModel.fetchMyShifts(args.employeeId, startDay, endDay)
                }

                CalendarMonthWeek.WEEK -> {
                    // The next week starts on the old endDay, so neighbouring windows share a
                    // boundary day; a window ending on the 12th leads to one starting on the 12th.
                    startDay = endDay
                    endDay = DateUtils.shiftMover(startDay, CalendarMoverWay.INCREASE, currentView)
                    val dayString = DateUtils.getCalendarDate5(endDay).split("-")[2]
                    binding.monthOrWeek.text =
                        DateUtils.getShortStringDateFromDate2(startDay, dayString, requireContext())
                    binding.shiftProgressBarContainer.visibility = View.VISIBLE
                    shiftViewModel.fetchMyShifts(args.employeeId, startDay, endDay)
                }

                CalendarMonthWeek.CALENDAR -> {
                    startDay = DateUtils.shiftMover(
                        DateUtils.getFirstDayInMonth(startDay),
                        CalendarMoverWay.INCREASE,
                        currentView
                    )
                    endDay = DateUtils.getLastDayInMonth(startDay)
                    binding.monthOrWeek.text = DateUtils.getStringCurrentMonth(startDay,
                        requireContext()
                    )
                    binding.shiftProgressBarContainer.visibility = View.VISIBLE
                    shiftViewModel.fetchMyShifts(args.employeeId, startDay, endDay)
                }
            }
        }

        binding.backMonthCalendar.setOnClickListener {
            when (currentView) {
                CalendarMonthWeek.MONTH -> {
                    startDay = DateUtils.shiftMover(
                        DateUtils.getFirstDayInMonth(startDay),
                        CalendarMoverWay.DECREASE,
                        currentView
                    )
                    endDay = DateUtils.getLastDayInMonth(startDay)
                    binding.monthOrWeek.text = DateUtils.getStringCurrentMonth(startDay,
                        requireContext()
                    )
                    binding.shiftProgressBarContainer.visibility = View.VISIBLE
                    shiftViewModel.fetchMyShifts(args.employeeId, startDay, endDay)
                }

                CalendarMonthWeek.WEEK -> {
                    // Mirrors the next button: the old startDay becomes endDay, and the new
                    // startDay is stepped back from it.
                    endDay = startDay
                    startDay = DateUtils.shiftMover(endDay, CalendarMoverWay.DECREASE, currentView)
                    // The label again combines startDay with the third field of endDay's formatted
                    // date.
                    val dayString = DateUtils.getCalendarDate5(endDay).split("-")[2]
                    binding.monthOrWeek.text =
                        DateUtils.getShortStringDateFromDate2(startDay, dayString, requireContext())
                    binding.shiftProgressBarContainer.visibility = View.VISIBLE
                    shiftViewModel.fetchMyShifts(args.employeeId, startDay, endDay)
                }

                CalendarMonthWeek.CALENDAR -> {
                    startDay = DateUtils.shiftMover(
                        DateUtils.getFirstDayInMonth(startDay),
                        CalendarMoverWay.DECREASE,
                        currentView
                    )
                    endDay = DateUtils.getLastDayInMonth(startDay)
                    binding.monthOrWeek.text = DateUtils.getStringCurrentMonth(startDay,
                        requireContext()
                    )
                    binding.shiftProgressBarContainer.visibility = View.VISIBLE
                    shiftViewModel.fetchMyShifts(args.employeeId, startDay, endDay)
                }
            }

        }


    }

    @SuppressLint("SimpleDateFormat")
    fun calendarPicker() {
        // Single selection, so each tap names one day, which the listener below turns into a
        // one-day window.
        binding.shiiftCalendar.selectionMode = MaterialCalendarView.SELECTION_MODE_SINGLE
        binding.shiiftCalendar.setOnDateChangedListener { widget, date, selected ->
            val dateToLeapEvent = SimpleDateFormat("yyyy-MM-dd").parse(date.date.toString())
            binding.shiftProgressBarContainer.visibility = View.VISIBLE
            // startDay and endDay become the same day, so the fetch asks for that one day only.
            startDay = dateToLeapEvent!!
            endDay = dateToLeapEvent
            shiftViewModel.fetchMyShifts(args.employeeId, startDay, endDay)
        }

        binding.shiiftCalendar.setOnMonthChangedListener { _, date ->
            val dateToLeapEvent = SimpleDateFormat("yyyy-MM-dd").parse(date.date.toString())
            // The window runs from the day the widget reports for the new page to the end of its
            // month. Clearing the selection keeps a day from the old page from staying picked.
            startDay = dateToLeapEvent
            endDay = DateUtils.getLastDayInMonth(startDay)
            binding.shiiftCalendar.selectedDate = null
            shiftViewModel.fetchMyShifts(args.employeeId, startDay, endDay)
        }


        context?.let {
            // In Arabic the two arrow drawables set in setUI are swapped between left and right.
            if (LocalizationManager.isArabic(it)) {
                binding.shiiftCalendar.setRightArrow(R.drawable.arrow_icon_left)
                binding.shiiftCalendar.setLeftArrow(R.drawable.ic_arrow_right)
            }
        }
    }

    private fun setUI() {
        // The screen starts in list layout: the widget is hidden and the progress bar stays
        // visible until getMyShifts first emits.
        binding.shiiftCalendar.visibility = View.GONE
        binding.shiiftCalendar.setLeftArrow(R.drawable.arrow_icon_left)
        binding.shiiftCalendar.setRightArrow(R.drawable.ic_arrow_right)
        binding.shiftProgressBarContainer.visibility = View.VISIBLE
        // The first label comes from getStringCurrentMonth2 without a date, while later labels are
        // built from startDay.
        binding.monthOrWeek.text =
            DateUtils.getStringCurrentMonth2(requireContext())
        binding.shiftBackButton.setOnClickListener {
            // The back button hands off to the activity's own back handling.
            activity?.onBackPressed()
        }
    }

}
