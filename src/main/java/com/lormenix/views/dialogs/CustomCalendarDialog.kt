/*
 * Shows a month calendar in a full-screen dialog where the user picks a contiguous range of days
 * for a leave or request, or, when a range is passed in, only displays that range. On view
 * creation it sets up its observers and fetches the current year's holidays; a successful holiday
 * result then starts the fetch of the user's existing requests. For remote work it also loads the
 * fixed remote days of the shown month, and loads them again on every month change. Each tap is
 * checked against the stored holiday, request and fixed-day spans before selectedDays changes.
 * Every accepted change updates the heading, rebuilds the per-day partial-leave list and asks for
 * a fresh balance, whose observer fills the counters. setEvent draws ranges as decorators with
 * end, middle and single-day shapes in each colour, and the result goes back through onSelected
 * when the dialog is removed.
 */
package com.lormenix.views.dialogs

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lormenix.R
import com.lormenix.api.core.ErrorParse
import com.lormenix.api.core.SessionManager
import com.lormenix.api.core.UserInfo
import com.lormenix.api.models.customCalendar.CreatedRequestDatesResponse
import com.lormenix.api.models.customCalendar.FutureBalancePartialLeaveResponse
import com.lormenix.api.models.customCalendar.FutureBalanceResponse
import com.lormenix.databinding.FragmentCustomCalendarDIalogBinding
import com.lormenix.models.GeneralItems
import com.lormenix.models.Holidays
import com.lormenix.models.requests.RemotePolicyContainer
import com.lormenix.models.vacation.PartialVacationRequest
import com.lormenix.models.vacation.SelectedPartialType
import com.lormenix.repository.RequestsRepository
import com.lormenix.utils.AppEnums
import com.lormenix.utils.DateUtils
import com.lormenix.utils.DisabledDecorator
import com.lormenix.utils.EventDecorator
import com.lormenix.utils.EventDecoratorToday
import com.lormenix.utils.FixedDaysDecorator
import com.lormenix.utils.LocalizationManager
import com.lormenix.utils.Resource
import com.lormenix.utils.ViewUtil
import com.lormenix.viewmodels.RequestsViewModel
import com.lormenix.viewmodels.RequestsViewModelFactory
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import xdroid.toaster.Toaster

const val CALENDAR_TAG = "CustomCalendarDialog"

/**
 * Calendar dialog for a leave or request range. With dates null the user picks a range, and when
 * it closes onSelected receives (from, to) as yyyy-MM-dd plus the number of selected days. With
 * dates set it only displays that range.
 */
class CustomCalendarDialog(
    private val leaveType: String,
    private var onSelected: (Pair<String,String>,Int) -> Unit,
    private var dates: String? = null,
    private val specialLeaveId: Int? = null
) : BaseDialogFragment() {
    /** The system rebuilds a shown dialog with this after a restore; having lost its caller, it closes in onCreate. */
    constructor() : this("", { _, _ -> })

    /**
     * handleHeadersVisibility sets this from leaveType. It stays null for a type that function
     * does not list, and then none of the type-specific branches in the tap listener or the
     * balance observer run.
     */
    private var leaveTypeValue: AppEnums.RequestTypePlaceHolders? = null
    private lateinit var binding: FragmentCustomCalendarDIalogBinding
    private lateinit var requestsViewModel: RequestsViewModel
    /**
     * The user's current selection. After a second tap it holds the whole span returned by
     * DateUtils.getDatesBetween, and setUpperUi reads its first and last entries as the range
     * ends.
     */
    private val selectedDays = mutableListOf<CalendarDay>()
    /**
     * The first and last day of each existing request. A new selection may not start on these
     * spans or stretch across them.
     */
    private val startEndDays = mutableListOf<Pair<CalendarDay, CalendarDay> >() //Pending,Approved
    /**
     * Days covered by active remote-work policies. They are fetched only for REMOTE_WORK and block
     * a selection the same way request days do.
     */
    private val fixedDays = mutableListOf<CalendarDay>()
    /**
     * Holiday spans. Taps on these days are ignored, and setHolidaysEvent repaints them pink after
     * other painting.
     */
    private val holidayStartEndDays = mutableListOf<Pair<CalendarDay, CalendarDay>>()
    /**
     * Holds one full-day entry per day of the current range, and is sent with every balance
     * request.
     */
    private var partialVacationRequests = arrayListOf<PartialVacationRequest>()

    /**
     * Every day of the current range, built by DateUtils.getDateRangeStrings with the yyyy-MM-dd
     * pattern and recomputed by updateDateHeadingSelection.
     */
    var ranges = arrayListOf<String>()

    private lateinit var requestsDateRangesObserver: Observer<Resource<CreatedRequestDatesResponse>>
    private lateinit var fixedDaysObserver: Observer<Resource<GeneralItems<RemotePolicyContainer>>>
    private lateinit var calendarHolidaysObserver: Observer<Resource<GeneralItems<Holidays>>>
    private lateinit var balanceObserver: Observer<Resource<FutureBalancePartialLeaveResponse>>
    private lateinit var specialLeaveBalanceObserver: Observer<Resource<FutureBalanceResponse>>

    /**
     * Colour keys for setEvent. Only their distinctness matters, because setEvent chooses a
     * drawable set with a when over them, and two equal keys would leave the later branch
     * unreachable.
     */
    private var blue = 0
    private var orange = 1
    private var green = 3
    private var pink = 4
    private var red = 5

    /**
     * The ends of the current selection in ISO form. They stay empty until a day is picked, so
     * closing without a pick reports two empty strings and a count of 0.
     */
    private var from = ""
    private var to = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog rebuilt from saved state has lost its callback with its caller.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCustomCalendarDIalogBinding.inflate(inflater, container, false)
        return binding.root
    }
    @SuppressLint("ResourceType")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.attributes?.windowAnimations = R.style.Activity_Dialog

        // The observers are created before any observe call because they are lateinit fields that
        // the calls below pass on.
        val factory = RequestsViewModelFactory(RequestsRepository())
        requestsViewModel = ViewModelProvider(this, factory).get(RequestsViewModel::class.java)
        setupObservers()
        // The bar stays visible until one of the observers hides it.
        binding.progressBarRelativeLayout.visibility = View.VISIBLE
        handleHeadersVisibility()
        // Only holidays are requested here. The holiday observer starts the fetch of existing
        // request dates when it succeeds, and those results arrive through createdRequestedDates,
        // observed next. Without a session user id neither fetch starts.
        SessionManager.getUser(requireContext())?.id?.let{
            requestsViewModel.getCalendarHolidays(it,LocalDate.now().year).observe(viewLifecycleOwner,calendarHolidaysObserver)
        }
        requestsViewModel.createdRequestedDates.observe(viewLifecycleOwner,requestsDateRangesObserver)
        requestsViewModel.remoteWorkPolicies.observe(viewLifecycleOwner,fixedDaysObserver)
        // initCalendar has to run after handleHeadersVisibility, because it reads leaveTypeValue
        // to decide whether fixed remote days are loaded.
        initCalendar()

        binding.apply {
            // For Arabic, the strings come from a copy of the resources fixed to the "ar" locale,
            // whatever the context's current configuration is; the text rows are mirrored and the
            // month arrows are swapped.
            if (LocalizationManager.isArabic(requireContext())) {
                selectedWorkingDaysLinearlayout.layoutDirection= View.LAYOUT_DIRECTION_RTL
                rlStartEndDate.layoutDirection= View.LAYOUT_DIRECTION_RTL
                llTextWrapper.layoutDirection= View.LAYOUT_DIRECTION_RTL
                calendarGrid.setLeftArrow(R.drawable.arrow_icon_left)
                calendarGrid.setRightArrow(R.drawable.ic_arrow_right)
                selectedDaysDescAppCompatTextView.text=getLocalizedResources(requireContext(),"ar").getString(R.string.GENERAL_DATE)
                tvApprovedTxt.text=getLocalizedResources(requireContext(),"ar").getString(R.string.EC_REQUESTS_TIME_APPROVED_TIME_REQUESTS)
                tvPendingTxt.text=getLocalizedResources(requireContext(),"ar").getString(R.string.EC_REQUESTS_TIME_PENDING_TIME_REQUESTS)
                tvHolidaysTxt.text=getLocalizedResources(requireContext(),"ar").getString(R.string.GENERAL_HOLIDAYS)
                dialogDone.text=getLocalizedResources(requireContext(),"ar").getString(R.string.GENERAL_DONE)
            }
        }

        binding.closeImageView.setOnClickListener {
            this.dismiss()
        }

        // Done and the close icon both only dismiss. The selection is delivered from onDestroy, so
        // either button reports it in the same way.
        binding.dialogDone.setOnClickListener {
            this.dismiss()
        }
    }

    private fun handleHeadersVisibility() {
        // Sick leave and business trips hide the starting balance and label the remaining counter
        // as a total. Any type not listed here leaves leaveTypeValue null.
        when(AppEnums.RequestTypePlaceHolders.from(leaveType)){
            AppEnums.RequestTypePlaceHolders.VACATION -> {
                leaveTypeValue = AppEnums.RequestTypePlaceHolders.VACATION
            }
            AppEnums.RequestTypePlaceHolders.SICK_LEAVE -> {
                leaveTypeValue = AppEnums.RequestTypePlaceHolders.SICK_LEAVE
                ViewUtil.gone(binding.startBalanceLinearlayout)
                binding.remainingDaysDescAppCompatTextView.text = getString(R.string.GENERAL_TOTAL)
            }
            AppEnums.RequestTypePlaceHolders.UNPAID_LEAVE -> {
                leaveTypeValue = AppEnums.RequestTypePlaceHolders.UNPAID_LEAVE
            }
            AppEnums.RequestTypePlaceHolders.SPECIAL_LEAVE -> {
                leaveTypeValue = AppEnums.RequestTypePlaceHolders.SPECIAL_LEAVE
            }
            AppEnums.RequestTypePlaceHolders.BUSINESS_TRIP -> {
                leaveTypeValue = AppEnums.RequestTypePlaceHolders.BUSINESS_TRIP
                ViewUtil.gone(binding.startBalanceLinearlayout)
                binding.remainingDaysDescAppCompatTextView.text = getString(R.string.GENERAL_TOTAL)
            }
            AppEnums.RequestTypePlaceHolders.REMOTE_WORK -> {
                leaveTypeValue = AppEnums.RequestTypePlaceHolders.REMOTE_WORK
            }
            else -> { }
        }
    }
    /**
     * Works on a copy of the configuration, so the context's own configuration stays unchanged.
     * createConfigurationContext then returns resources resolved for the requested locale.
     */
    private fun getLocalizedResources(context: Context, desiredLocale: String): Resources {
        var conf = context.resources.configuration
        conf = Configuration(conf)
        conf.setLocale(Locale(desiredLocale))
        val localizedContext = context.createConfigurationContext(conf)
        return localizedContext.resources
    }
    /**
     * Appends without clearing, so callers clear partialVacationRequests first, as
     * updateDateHeadingSelection does. A three-day range adds three entries, each with its date
     * string as both id and date and with both halves set to FULL_DAY.
     */
    private fun resetPartialLeavesData() {
        ranges.forEach { date ->
            val pvr = PartialVacationRequest()
            pvr.id = date
            pvr.date = date

            pvr.selected = SelectedPartialType(
                AppEnums.PartialLeaveType.FULL_DAY.value,
                AppEnums.PartialLeaveType.FULL_DAY.value
            )
            partialVacationRequests.add(pvr)
        }
    }

    override fun onStart() {
        super.onStart()
        // Makes the window full screen with a transparent background, so the layout draws its own
        // frame.
        dialog?.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onDestroy() {
        super.onDestroy()
        //Sends the selected range back to the caller when the dialog closes, not when the screen
        // under it goes away (a turn of the device), whose views are already gone.
        if (this.dates==null && isRemoving){
            onSelected(Pair(from,to), selectedDays.size)
        }
    }
    /**
     * The policies come back through remoteWorkPolicies, which onViewCreated observes.
     * prepareFilters turns each enum key of the map into a request key of the form
     * filters[<filterValue>].
     */
    private fun fetchFixedDays(firstDay: String, lastDay: String) {
        requestsViewModel.getRemoteWorkPolices(

            prepareFilters(
                hashMapOf(

                    AppEnums.RemotePolicyFilters.START_DATE to firstDay,
                    AppEnums.RemotePolicyFilters.END_DATE to lastDay,
                    AppEnums.RemotePolicyFilters.EMPLOYEE_ID to SessionManager.getUser(
                        requireContext()
                    )!!.id.toString(),
                )
            )
        )
    }
    /**
     * Takes the first and last day of the month that contains date, passes them through
     * DateUtils.getMonthsEdgeDates and requests policies for the pair it returns.
     */
    private fun initialFixedDays(date: Date){
        DateUtils.getMonthsEdgeDates(DateUtils.getFirstDayInMonth(date).toString(), DateUtils.getLastDayInMonth(date).toString())
            .let { (firstDay, lastDay) -> fetchFixedDays(firstDay, lastDay) }
    }
    /**
     * Today is always selected in the widget and marked with its own decorator. Because the widget
     * runs in single-selection mode, the user's range lives only in selectedDays and is shown only
     * through decorators.
     */
    private fun initCalendar() {
        binding.apply {
            this.calendarGrid.setDateSelected(CalendarDay.today(), true)
            // For remote work, the fixed days are fetched for the current month now and again
            // whenever the shown month changes. fixedDays keeps the days of every month fetched so
            // far.
            if (leaveTypeValue == AppEnums.RequestTypePlaceHolders.REMOTE_WORK) {
                initialFixedDays(Date())
                this.calendarGrid.setOnMonthChangedListener { widget, date ->
                    initialFixedDays(
                        DateUtils.getCustomDate(
                            "yyyy-MM-dd",
                            date.date.toString()
                        )
                    )
                }
            }
            calendarGrid.addDecorators(EventDecoratorToday(requireContext(), CalendarDay.today()))
            // Read-only mode, where dates holds "from:to" in yyyy-MM-dd. A string without ':'
            // throws on destructuring, and LocalDate.parse throws on any other format. Selection
            // is switched off, the calendar is limited to the whole months the range touches, and
            // the heading is filled, which also requests the balance. Example: from on the 10th of
            // one month and to on the 20th of the next allows scrolling from the 1st of the first
            // month to the last day of the second. The return means no tap listener is installed.
            dates?.let {
                calendarGrid.selectionMode = MaterialCalendarView.SELECTION_MODE_NONE
                this.calendarGrid.setDateSelected(CalendarDay.today(), true)
                this.calendarGrid.addDecorators(EventDecoratorToday(requireContext(), CalendarDay.today()))

                val (fromDate, toDate) = it.split(":")

                val from = LocalDate.parse(fromDate)
                val to = LocalDate.parse(toDate)
                calendarGrid.currentDate = CalendarDay.from(from)
                calendarGrid.state().edit()
                    .setMinimumDate(from.withDayOfMonth(1))
                    .setMaximumDate(to.withDayOfMonth(to.lengthOfMonth()))
                    .commit()

                updateDateHeadingSelection(to.toString(), from.toString())
                return
            }
            this.calendarGrid.selectionMode = MaterialCalendarView.SELECTION_MODE_SINGLE
            this.calendarGrid.setOnDateChangedListener { widget, date, selected ->
                val eventDays = holidayStartEndDays.none { (firstDay, lastDay) ->
                    date.isInRange(firstDay, lastDay)
                }
                // eventDays is true only when the tapped day lies in no holiday span, so a tap on
                // a holiday changes nothing.
                if (!eventDays) return@setOnDateChangedListener

                // Tapping the only selected day again clears the selection. setUpperUi does
                // nothing on an empty list, so from, to and the heading keep their previous
                // values.
                if (selectedDays.size == 1 && selectedDays[0] == date) {
                    deselectSelectedList()
                    setUpperUi()
                    return@setOnDateChangedListener
                }

                // Tapping a day inside the current range shrinks the selection to that single day.
                if (selectedDays.isNotEmpty() && selectedDays.contains(date)) {
                    deselectSelectedList()
                    addItemToSelectedDays(date)
                    setDecor(selectedDays, R.drawable.g_independent)
                    setUpperUi()
                    return@setOnDateChangedListener
                }

                // Starting a new selection: skip days covered by existing requests or fixed remote days

                if (selectedDays.isEmpty()) {
                    var isBetween = false
                    var isFixedDay = false
                    if (leaveTypeValue == AppEnums.RequestTypePlaceHolders.REMOTE_WORK){
                        isFixedDay =  fixedDays.contains(date)
                    }

                    startEndDays.forEach { (first, last) ->
                        if (date.isInRange(first, last)) isBetween = true
                    }
                    if (isBetween) return@setOnDateChangedListener //return if the date is inside an existing request
                    if (isFixedDay) return@setOnDateChangedListener
                    addItemToSelectedDays(date)
                    setDecor(selectedDays, R.drawable.g_independent)
                    setUpperUi()
                } else {
                    // While a range is being extended, a tap on a day inside an existing request
                    // keeps the selection and selects its first day in the widget again, taking
                    // the single-date highlight off the tapped day.
                    startEndDays.forEach { (first, last) ->
                        if (date.isInRange(first, last)) {
                            widget.setDateSelected(selectedDays[0],true)
                            setUpperUi()
                            return@setOnDateChangedListener
                        }
                    }

                    var isFixedDay = false
                    if (leaveTypeValue == AppEnums.RequestTypePlaceHolders.REMOTE_WORK){
                        isFixedDay =  fixedDays.contains(date)
                    }
                    // A tapped fixed remote day gets the same handling: the selection stays and
                    // its first day is selected in the widget again.
                    if(isFixedDay){
                        widget.setDateSelected(selectedDays[0],true)
                        setUpperUi()
                        return@setOnDateChangedListener
                    }
                    if (selectedDays.isNotEmpty()) {
                        val newSelectedDays: List<CalendarDay>

                        // The new span keeps the start when the tapped day is after the current
                        // end, and keeps the end otherwise. Example: with the 5th to the 8th
                        // selected, tapping the 12th gives the 5th to the 12th, and tapping the
                        // 2nd gives the 2nd to the 8th.
                        if (date.isAfter(selectedDays.last()))
                            newSelectedDays = DateUtils.getDatesBetween(selectedDays.first(), date)
                        else
                            newSelectedDays = DateUtils.getDatesBetween(date, selectedDays.last())

                        // If any day of the new span lies in an existing request or on a fixed
                        // remote day, the span is dropped and the selection restarts at the tapped
                        // day alone. Example: with the 5th selected and a pending request on the
                        // 7th, tapping the 9th leaves only the 9th selected.
                        newSelectedDays.forEach { day ->
                            startEndDays.forEach { (first, last) ->
                                if (day.isInRange(first, last)) {
                                    deselectSelectedList()
                                    addItemToSelectedDays(date)
                                    setDecor(selectedDays, R.drawable.g_independent)
                                    setUpperUi()
                                    return@setOnDateChangedListener
                                }
                            }
                            var isFixedDay = false
                            if (leaveTypeValue == AppEnums.RequestTypePlaceHolders.REMOTE_WORK){
                                isFixedDay =  fixedDays.contains(day)
                            }
                            if(isFixedDay){
                                deselectSelectedList()
                                addItemToSelectedDays(date)
                                setDecor(selectedDays, R.drawable.g_independent)
                                setUpperUi()
                                return@setOnDateChangedListener
                            }
                        }
                        // The list is refilled in place, so selectedDays stays the same instance
                        // that the rest of the class reads.
                        selectedDays.let {
                            it.clear()
                            it.addAll(newSelectedDays)
                        }
                        setEvent(selectedDays, green)
                        // Holiday decorators are added again after the green range, so in the
                        // widget's decorator list they follow the green ones.
                        setHolidaysEvent()
                        setUpperUi()
                    }
                }
            }

        }
    }

    /**
     * Rebuilds each stored holiday span day by day from its two ends and paints the days pink.
     */
    private fun setHolidaysEvent() {
        holidayStartEndDays.forEach { (first, last) ->
            val startDate = CalendarDay.from(LocalDate.parse(first.date.toString()))
            val endDate = CalendarDay.from(LocalDate.parse(last.date.toString()))
            setEvent(DateUtils.getDatesBetween(startDate, endDate), pink)

        }
    }

    /**
     * Example: a key whose filterValue is x becomes the map key "filters[x]", and its value is
     * kept unchanged.
     */
    private fun prepareFilters(filters: HashMap<AppEnums.RemotePolicyFilters, String>): HashMap<String, String> {
        val preparedFilters: HashMap<String, String> = hashMapOf()
        for ((key, value) in filters) {
            preparedFilters["filters[${key.filterValue}]"] = value
        }
        return preparedFilters
    }

    /**
     * Does nothing when the selection is empty, leaving from, to and the heading as they were.
     */
    private fun setUpperUi() {

        if (selectedDays.isNotEmpty()) {
            from = selectedDays.first().date.format(DateTimeFormatter.ISO_LOCAL_DATE)
            to = selectedDays.last().date.format(DateTimeFormatter.ISO_LOCAL_DATE)
            updateDateHeadingSelection(to, from)
        }
    }
    /**
     * Takes to before from. It writes the heading as "MMM dd - MMM dd, yyyy", rebuilds ranges and
     * the partial-leave list, then requests a balance. Special leave, matched ignoring case, goes
     * to its own endpoint and only when specialLeaveId is set; every other type goes to
     * getBalanceForPartialLeave. Each call observes the LiveData returned for that request.
     */
    private fun updateDateHeadingSelection(to: String, from: String) {
        val fromDate = DateUtils.getCustomDateString("MMM dd", from, DateUtils.getCustomDateFormat("yyyy-MM-dd"))
        val toDate = DateUtils.getCustomDateString("MMM dd, yyyy", to, DateUtils.getCustomDateFormat("yyyy-MM-dd"))
        binding.dateRangeFontTextView.text = "%s - %s".format(fromDate, toDate)
        val currentRanges=Pair(from,to)
        ranges = DateUtils.getDateRangeStrings(currentRanges, "yyyy-MM-dd")
        partialVacationRequests.clear()
        resetPartialLeavesData()
        if (leaveType.lowercase() == AppEnums.RequestTypePlaceHolders.SPECIAL_LEAVE.value.lowercase()){
            specialLeaveId?.let {
                // The user id falls back to 0 when there is no session user, and this endpoint
                // receives to before from.
                requestsViewModel.getFutureBalanceForSpecialLeave(SessionManager.getUser(requireContext())?.id?: 0,it,to,from,partialVacationRequests).observe(viewLifecycleOwner,specialLeaveBalanceObserver)
            }
        }else{
            requestsViewModel.getBalanceForPartialLeave(
                currentRanges,
                leaveType,
                partialVacationRequests
            ).observe(viewLifecycleOwner,balanceObserver)
        }
    }
    /**
     * Keeps duplicates out of selectedDays.
     */
    private fun addItemToSelectedDays(it: CalendarDay) {
        if (!selectedDays.contains(it))
            selectedDays.add(it)
    }

    private fun setupObservers() {
        // Each existing request with two parseable dates adds its span to startEndDays and is
        // painted blue when its status is APPROVED and orange otherwise. In read-only mode the
        // passed range is then painted green, and holidays are painted last.
        requestsDateRangesObserver = Observer { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    binding.progressBarRelativeLayout.visibility = View.GONE
                    resource.data?.let {
                        it.items.forEach { item ->
                            val from = DateUtils.getLocalDate(item.startDate)
                            val to = DateUtils.getLocalDate(item.endDate)
                            if (from != null && to != null) {
                                getDatesBetween(item.startDate, item.endDate).let { daysBetween ->
                                    startEndDays.add(Pair(daysBetween.first(), daysBetween.last()))
                                    // Color with different background color according to request type...
                                    setEvent(daysBetween, if (item.status == "APPROVED") blue else orange)
                                }
                            }
                        }
                    }
                    dates?.let {
                        val (fromDate, toDate) = it.split(":")
                        val from = CalendarDay.from(LocalDate.parse(fromDate))
                        val to = CalendarDay.from(LocalDate.parse(toDate))
                        setEvent(DateUtils.getDatesBetween(from, to), green)
                    }
                    setHolidaysEvent()
                }
                Resource.Status.LOADING -> {
                    binding.progressBarRelativeLayout.visibility = View.VISIBLE
                }
                Resource.Status.ERROR -> {
                    binding.progressBarRelativeLayout.visibility = View.GONE
                    onError(ErrorParse().transform(resource.message!!, requireContext()))
                }
                else -> {
                }
            }
        }
        // Only policies whose status is "active", ignoring case, are used. Each start day gets a
        // DisabledDecorator. A span ends at the policy's endDate, or, when the policy has none, at
        // the last day of the month currently shown, because fixed days are loaded month by month.
        fixedDaysObserver = Observer { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    binding.progressBarRelativeLayout.visibility = View.GONE
                    resource.data?.let {

                        it.items.forEach { remotePolicyContainer ->

                            if (remotePolicyContainer.status?.lowercase() == "active") {
                                val from = DateUtils.getLocalDate(remotePolicyContainer.startDate!!)
                                binding.calendarGrid.addDecorators(DisabledDecorator(requireContext(), CalendarDay.from(from)))
                                // A Date whose toString() output the branch for a missing endDate
                                // parses back with the "E MMM dd hh:mm:ss Z yyyy" pattern.
                                val policyLastDate = DateUtils.getLastDayInMonth(DateUtils.getCustomDate("yyyy-MM-dd",binding.calendarGrid.currentDate.date.toString()))
                                val endDate = if (remotePolicyContainer.endDate != null) {
                                    DateUtils.getCustomDateString("yyyy-MM-dd",
                                        remotePolicyContainer.endDate!!,
                                        DateUtils.getCustomDateFormat("yyyy-MM-dd'T'HH:mm:ss"))
                                } else {
                                    DateUtils.getCustomDateString("yyyy-MM-dd",
                                        policyLastDate.toString(),
                                        DateUtils.getCustomDateFormat("E MMM dd hh:mm:ss Z yyyy"))
                                }
                                if (from != null) {
                                    // Only days whose weekday is listed in the policy's
                                    // ineligibleDaysOfWeek are kept, so a policy without that list
                                    // adds no fixed days.
                                    val daysBetween = getDatesBetween(remotePolicyContainer.startDate!!, endDate,remotePolicyContainer.policy?.ineligibleDaysOfWeek ?: arrayListOf())
                                    fixedDays.addAll(daysBetween)
                                    setEvent(daysBetween, red)
                                    setHolidaysEvent()
                                }
                            }
                        }
                    }
                }
                Resource.Status.LOADING -> {
                    binding.progressBarRelativeLayout.visibility = View.VISIBLE
                }
                Resource.Status.ERROR -> {
                    binding.progressBarRelativeLayout.visibility = View.GONE
                    onError(ErrorParse().transform(resource.message!!, requireContext()))
                }
                else -> {
                }
            }
        }

        // A successful holiday result is what starts the fetch of existing requests, so request
        // dates load only after holidays. This branch leaves hiding the progress bar to the
        // requests observer, and it skips holidays that lack either date.
        calendarHolidaysObserver  = Observer { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    SessionManager.getUser(requireContext())?.id?.let {
                        requestsViewModel.getCreatedRequestsDates(
                            it,
                            LocalDate.now().year,
                            leaveType.lowercase() == AppEnums.RequestTypePlaceHolders.REMOTE_WORK.value.lowercase()
                        )
                    }
                    resource.data?.let {
                        it.items.forEach { item ->
                            val startDateValue = item.startDate
                            if (startDateValue.isNullOrEmpty()) return@forEach
                            val endDateValue = item.endDate
                            if (endDateValue.isNullOrEmpty()) return@forEach
                            val from = DateUtils.getLocalDate(startDateValue)
                            val to = DateUtils.getLocalDate(endDateValue)
                            if (from != null && to != null) {
                                getDatesBetween(startDateValue, endDateValue).let { daysBetween ->
                                    holidayStartEndDays.add(Pair(daysBetween.first(), daysBetween.last()))
                                    setEvent(daysBetween, pink)
                                }
                            }
                        }
                    }
                }
                Resource.Status.LOADING -> {
                    binding.progressBarRelativeLayout.visibility = View.VISIBLE
                }
                Resource.Status.ERROR -> {
                    binding.progressBarRelativeLayout.visibility = View.GONE
                    onError(ErrorParse().transform(resource.message!!, requireContext()))
                }
                else -> {
                }
            }
        }
        balanceObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    binding.progressBarRelativeLayout.visibility = View.GONE
                    binding.apply {
                        // A negative balance tints the remaining-days box red and zero or more
                        // tints it emerald; a missing balance counts as 0.
                        this.remainingDaysLinearlayout.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), if ((it.data?.balance ?: 0.0) < 0) R.color.red_10 else R.color.emerald))
                        when (leaveTypeValue) {
                            AppEnums.RequestTypePlaceHolders.VACATION -> {
                                remainingDaysCountAppCompatTextView.text = "%s %s".format(it.data?.balance ?: 0.0,getString(R.string.LCL_DAYS))
                                updateHeaderFormatting()
                                startBalanceCountAppCompatTextView.text =
                                    "%s %s".format(it.data?.startingBalance ?: 0.0,getString(R.string.LCL_DAYS))
                            }
                            AppEnums.RequestTypePlaceHolders.SPECIAL_LEAVE -> { }
                            AppEnums.RequestTypePlaceHolders.BUSINESS_TRIP -> {
                                ViewUtil.gone(startBalanceLinearlayout)
                                remainingDaysDescAppCompatTextView.text = getString(R.string.GENERAL_TOTAL)
                                remainingDaysCountAppCompatTextView.text = "%s %s".format(it.data?.balance ?: 0.0,getString(R.string.LCL_DAYS))
                            }
                            AppEnums.RequestTypePlaceHolders.SICK_LEAVE -> {
                                ViewUtil.gone(startBalanceLinearlayout)
                                remainingDaysDescAppCompatTextView.text = getString(R.string.GENERAL_TOTAL)
                                remainingDaysCountAppCompatTextView.text = "%s %s".format(it.data?.balance ?: 0.0,getString(R.string.LCL_DAYS))
                            }
                            AppEnums.RequestTypePlaceHolders.UNPAID_LEAVE -> {
                                // For unpaid leave, a missing balance shows the unlimited text
                                // followed by the days label.
                                remainingDaysCountAppCompatTextView.text = "%s %s".format(it.data?.remainingBalance ?: getString(R.string.GENERAL_UNLIMITED),getString(R.string.LCL_DAYS))
                                updateHeaderFormatting()
                                ViewUtil.show(startBalanceLinearlayout)
                                startBalanceCountAppCompatTextView.text =
                                    "%s %s".format(it.data?.startingBalance ?: getString(R.string.GENERAL_UNLIMITED),getString(R.string.LCL_DAYS))
                            }
                            AppEnums.RequestTypePlaceHolders.REMOTE_WORK -> {
                                // For remote work, a missing balance or starting balance shows the
                                // unlimited text alone, without the days label.
                                binding.remainingDaysCountAppCompatTextView.text = if (it.data?.balance == null) getString(R.string.GENERAL_UNLIMITED) else "%s %s".format(it.data?.balance,getString(R.string.LCL_DAYS))
                                updateHeaderFormatting()
                                binding.startBalanceCountAppCompatTextView.text = if (it.data?.startingBalance == null) getString(R.string.GENERAL_UNLIMITED) else "%s %s".format(it.data?.startingBalance,getString(R.string.LCL_DAYS))
                            }
                            else -> {
                            }
                        }
                        // The selected-day count comes from the server response, not from the size
                        // of selectedDays.
                        this.selectedDaysCountAppCompatTextView.text = "%s %s".format(it.data?.selectedDays ?: 0.0,getString(R.string.LCL_DAYS))
                    }
                }
                Resource.Status.LOADING -> {
                    binding.progressBarRelativeLayout.visibility = View.VISIBLE
                }
                // Balance errors only hide the progress bar; no message is shown.
                Resource.Status.ERROR -> {
                    binding.progressBarRelativeLayout.visibility = View.GONE
                }
                else -> {
                }
            }
        }
        // The special-leave balance fills all three counters directly. On error, the parsed
        // message is shown as a toast.
        specialLeaveBalanceObserver= Observer { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    binding.progressBarRelativeLayout.visibility = View.GONE
                    resource.data?.let {
                        binding.remainingDaysCountAppCompatTextView.text = "%s %s".format(it.balance,getString(R.string.LCL_DAYS))
                        binding.startBalanceCountAppCompatTextView.text = "%s %s".format(it.startingBalance,getString(R.string.LCL_DAYS))
                        binding.selectedDaysCountAppCompatTextView.text = "%s %s".format(it.selectedDays,getString(R.string.LCL_DAYS))
                    }
                }
                Resource.Status.LOADING -> {
                    binding.progressBarRelativeLayout.visibility = View.VISIBLE
                }
                Resource.Status.ERROR -> {
                    binding.progressBarRelativeLayout.visibility = View.GONE
                    val errorResponse = ErrorParse().transform(resource.message!!, requireContext())
                    if (errorResponse.message == "No contract found on date in given range") {
                    }
                    Toaster.toast(errorResponse.message)
                }
                else -> {
                }
            }
        }

    }

    @SuppressLint("StringFormatInvalid")
    private fun updateHeaderFormatting() {
        with(binding) {
            startBalanceDescAppCompatTextView.text =
                String.format(
                    "%s %s",
                    getString(R.string.GENERAL_CALENDAR_AVAILABLE_BALANCE_ON_DATE),
                    DateUtils.getCustomDateString(
                        "MMM dd, yyyy",
                        from,
                        DateUtils.getCustomDateFormat("yyyy-MM-dd")
                    )
                )
            remainingDaysDescAppCompatTextView.text =
                String.format(
                    "%s %s",
                    getString(R.string.GENERAL_CALENDAR_REMAINING_BALANCE_ON_DATE),
                    DateUtils.getCustomDateString(
                        "MMM dd, yyyy",
                        to,
                        DateUtils.getCustomDateFormat("yyyy-MM-dd")
                    )
                )
        }
    }

    /**
     * Sorts each day by its neighbours within dateList, comparing every pair, so the cost grows
     * with the square of the list length. nextDay is set when the day before it is in the list,
     * and previousDay when the day after it is; with both the day is central, with neither it
     * stands alone. Example: for the 4th, 5th and 6th, the 4th has only a following day and goes
     * to rightDays, the 5th goes to centralDays, and the 6th goes to leftDays; for Arabic users
     * the two end lists swap. A colour matching no key paints nothing.
     */
    private fun setEvent(dateList: List<CalendarDay>, color: Int) {
        val centralDays =
            mutableListOf<CalendarDay>()
        val leftDays = mutableListOf<CalendarDay>()
        val rightDays =
            mutableListOf<CalendarDay>()
        val independentDays = mutableListOf<CalendarDay>()

        dateList.forEach { currentDay ->

            var nextDay = false
            var previousDay = false

            dateList.forEach { day ->
                if (currentDay.date.isEqual(day.date.plusDays(1)))
                    nextDay = true

                if (day.date.isEqual(currentDay.date.plusDays(1)))
                    previousDay = true
            }

            if (nextDay && previousDay) {
                centralDays.add(currentDay)
            } else if (nextDay) {
                if(UserInfo.getUser().language == "ar"){
                    rightDays.add(currentDay)
                }else{
                    leftDays.add(currentDay)
                }
            } else if (previousDay) {
                if(UserInfo.getUser().language == "ar"){
                    leftDays.add(currentDay)
                }else{
                    rightDays.add(currentDay)
                }
            } else {
                independentDays.add(currentDay)
            }
        }

        when (color) {
            blue -> {
                setDecor(centralDays, R.drawable.b_center)
                setDecor(leftDays, R.drawable.b_left)
                setDecor(rightDays, R.drawable.b_right)
                setDecor(independentDays, R.drawable.b_independent)
            }

            orange -> {
                setDecor(centralDays, R.drawable.y_center)
                setDecor(leftDays, R.drawable.y_left)
                setDecor(rightDays, R.drawable.y_right)
                setDecor(independentDays, R.drawable.y_independent)
            }

            green -> {
                setDecor(centralDays, R.drawable.g_center)
                setDecor(leftDays, R.drawable.g_left)
                setDecor(rightDays, R.drawable.g_right)
                setDecor(independentDays, R.drawable.g_independent)
            }

            pink -> {
                setDecor(centralDays, R.drawable.p_center)
                setDecor(leftDays, R.drawable.p_left)
                setDecor(rightDays, R.drawable.p_right)
                setDecor(independentDays, R.drawable.p_independent)
            }

            red -> {
                setDecor(centralDays, R.drawable.r_center)
                setDecor(leftDays, R.drawable.r_left)
                setDecor(rightDays, R.drawable.r_right)
                setDecor(independentDays, R.drawable.r_independent)
            }
        }

    }

    /**
     * Each call adds another decorator while the fragment is attached to an activity; decorators
     * from earlier calls stay in place, so repainting stacks them.
     */
    private fun setDecor(calendarDayList: List<CalendarDay>, drawable: Int, textColor: Int = R.color.white) {
        activity?.let {
            binding.calendarGrid.addDecorators(
                EventDecorator(
                    it,
                    drawable,
                    calendarDayList,
                    false,
                    textColor
                )
            )
        }
    }

    private fun setFixedDaysDecor(calendarDayList: List<CalendarDay>) {
        activity?.let {
            binding.calendarGrid.addDecorators(
                FixedDaysDecorator(
                    it,
                    calendarDayList
                )
            )
        }
    }


    /**
     * Adds a decorator with drawable 0, the true flag and black text for the given days, then
     * selects today again and adds its decorator again.
     */
    private fun deselectDecor(calendarDayList: List<CalendarDay>) {
        val binding = this.binding
        activity?.let {
            binding.calendarGrid.addDecorators(EventDecorator(requireActivity(), 0, calendarDayList, true, R.color.black))
            binding.calendarGrid.setDateSelected(CalendarDay.today(), true)
            binding.calendarGrid.addDecorators(EventDecoratorToday(it, CalendarDay.today()))
        }
    }

    /**
     * The decorator receives a separate copy, so the clear() that follows leaves the days it was
     * given intact.
     */
    private fun deselectSelectedList() {
        val days = mutableListOf<CalendarDay>()
        days.addAll(selectedDays)
        deselectDecor(days)
        selectedDays.clear()
    }

    /**
     * Parses timestamps shaped yyyy-MM-ddTHH:mm:ss, with the T swapped for a space so the pattern
     * matches, and lists every day from start to end inclusive. Calendar months start at 0 and
     * CalendarDay months at 1, hence the +1. A parse failure is swallowed and returns an empty
     * list. The time of day counts: the end day is included only when its time is not earlier than
     * the start's.
     */
    private fun getDatesBetween(dateString1: String, dateString2: String): List<CalendarDay> {
        val listOfDates = java.util.ArrayList<CalendarDay>()

        try {
            val output = dateString1.replace("T", " ")
            val outputEnd = dateString2.replace("T", " ")
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            val startCal = Calendar.getInstance()
            startCal.time = sdf.parse(output)!!

            val endCal = Calendar.getInstance()
            endCal.time = sdf.parse(outputEnd)!!

            while (!startCal.after(endCal)) {
                val calendarDay = CalendarDay.from(
                    startCal[Calendar.YEAR],
                    startCal[Calendar.MONTH] + 1,
                    startCal[Calendar.DAY_OF_MONTH]
                )
                listOfDates.add(calendarDay)
                startCal.add(Calendar.DATE, 1)
            }
        } catch (e: Exception) {
        }
        return listOfDates
    }

    /**
     * Walks day by day through dates parsed as yyyy-MM-dd, end day included, and keeps only days
     * whose English weekday name, lowercased (for example "friday"), is in days. The name comes
     * from parsing each day's Date.toString() output again and formatting it with EEEE.
     */
    private fun getDatesBetween(startDate: String, endDate: String, days: ArrayList<String>): List<CalendarDay> {
        val listOfDates = java.util.ArrayList<CalendarDay>()

        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val startCal = Calendar.getInstance()
            startCal.time = sdf.parse(startDate)!!

            val endCal = Calendar.getInstance()
            endCal.time = sdf.parse(endDate)!!

            while (!startCal.after(endCal)) {
                val remoteWorkDay = DateUtils.getCustomDateString("EEEE",startCal.time.toString(),
                    DateUtils.getCustomDateFormat("E MMM dd hh:mm:ss Z yyyy"), locale = Locale.ENGLISH).lowercase()
                if (days.contains(remoteWorkDay)){
                    val calendarDay = CalendarDay.from(
                        startCal[Calendar.YEAR],
                        startCal[Calendar.MONTH] + 1,
                        startCal[Calendar.DAY_OF_MONTH]
                    )
                    listOfDates.add(calendarDay)
                }
                startCal.add(Calendar.DATE, 1)
            }
        } catch (e: Exception) {
        }
        return listOfDates
    }

}
