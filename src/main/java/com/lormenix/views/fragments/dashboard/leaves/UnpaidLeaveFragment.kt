/*
 * Shows one year of a user's unpaid leave: a line chart of balances, a list of consumed, total and
 * average days with history sub-items, and a policy card. On view creation the list is built,
 * observers are registered and today's data is requested, then getAdditionalDays reloads
 * everything for the chosen year and date. Year arrows, the calendar dialog and taps on chart
 * points change the date fields or label and send new view model requests. Results arrive through
 * LiveData observers that store numbers in fields, and the list is rebuilt from those fields
 * whenever chart data arrives or getFinished reports 5.
 */
package com.lormenix.views.fragments.dashboard.leaves

import android.app.DatePickerDialog
import android.graphics.Color
import android.graphics.DashPathEffect
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.lormenix.R
import com.lormenix.api.core.UserInfo
import com.lormenix.api.models.dashboard.unpaidLeave.UnpaidLeaveChartItem
import com.lormenix.api.models.sickleave.SickLeaveHistory
import com.lormenix.databinding.FragmentDashboardUnpaidLeaveBinding
import com.lormenix.utils.ChartValueFormatter
import com.lormenix.utils.DateUtils
import com.lormenix.utils.LocalizationManager
import com.lormenix.utils.ViewUtil
import com.lormenix.utils.toTwoDecimalsAsString
import com.lormenix.views.adapters.LeavesElementsAdapter
import com.lormenix.views.base.BaseFragment
import com.lormenix.views.models.dashboard.CompositeLeaveItem
import com.lormenix.views.viewModels.UnpaidLeaveViewModel
import java.util.Date

class UnpaidLeaveFragment : BaseFragment(), OnChartValueSelectedListener {
    /**
     * Assigned in onCreateView; every other method reads it, so none may run before the view is
     * inflated.
     */
    lateinit var binding: FragmentDashboardUnpaidLeaveBinding
    private lateinit var viewModel: UnpaidLeaveViewModel
    /**
     * Read only once in onViewCreated, so it must be set before the view is created to affect the
     * dropdown icon.
     */
    var dropDownVisible = false


    private lateinit var viewAdapter: LeavesElementsAdapter
    /**
     * consumedDays, averageYear, totalConsumedDays and historyDays are written by observers and
     * read only by createOptions. The list therefore shows whatever values have arrived when it is
     * rebuilt.
     */
    var consumedDays = 0.0
    var averageYear = 0.0
    var totalConsumedDays = 0.0
    var historyDays: List<SickLeaveHistory> = emptyList()
    /**
     * Holds the last plotted chart items in entry order. An entry's x value is its index here,
     * which onValueSelected relies on.
     */
    private var dataArray = arrayOf<UnpaidLeaveChartItem>()
    private var totalRequests = 0

    interface OnToolbarTitleClickListener {
        fun onToolbarTitleClicked()
    }

    /**
     * Called when the toolbar title is tapped; while null, the tap does nothing.
     */
    var toolbarTitleClickListener: OnToolbarTitleClickListener? = null
    /**
     * Kept 1-based: the date picker callback adds 1 to its 0-based month, and the dialog is opened
     * with selectedMonth - 1.
     */
    private var selectedMonth: Int = 0
    private var selectedDay: Int = 0
    /**
     * The arrows keep currentYear between lowestYear and highestYear, but the date picker can set
     * any year.
     */
    private var currentYear = 0
    private var lowestYear = 0
    private var highestYear = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
         binding = FragmentDashboardUnpaidLeaveBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupList must come before setupViewModel, because an observer may fire with an existing
        // value and call viewAdapter.setNewList.
        setupList()
        setupViewModel()
        // Sets currentYear, which getAdditionalDays needs below; setupViewModel runs earlier and
        // uses its own local year.
        setYearsRange()
        selectedDay = DateUtils.getCurrentDay()
        selectedMonth = DateUtils.getCurrentMonth()
        getAdditionalDays(currentYear)
        setupYearClickListener()
        setupArrowVisibility()
        binding.toolbar.toolbarTitle.text = getString(R.string.GENERAL_UNPAID_LEAVE)

        binding.toolbar.toolbarBack.setOnClickListener { findNavController().popBackStack() }
        binding.toolbar.toolbarInfo.setOnClickListener { onClickInfo() }
        binding.toolbar.toolbarTitle.setOnClickListener {
            toolbarTitleClickListener?.onToolbarTitleClicked()
        }

        // Shows or hides the dropdown icon from the flag once; later changes to the flag are not
        // reflected.
        binding.toolbar.dropdownIcon.setVisibility(if (dropDownVisible) View.VISIBLE else View.GONE)

        // For Arabic the back arrow gets a different image and both arrows are rotated.
        if (context?.let { LocalizationManager.isArabic(it) } == true) {
            binding.backYear.setImageResource(R.drawable.arrow_view_pager)
            binding.nextYear.rotation = 180f
            binding.backYear.rotation = -360f
        }
        // The info button shows a calendar icon and opens the date picker in onClickInfo.
        binding.toolbar.toolbarInfo.setImageDrawable(context?.let { ContextCompat.getDrawable(it, R.drawable.ic_calendar_empty_outline) })

        binding.chart1.setBackgroundColor(Color.WHITE)
        binding.chart1.legend.isEnabled = false
        binding.chart1.description.isEnabled = false

        binding.chart1.setTouchEnabled(true)
        binding.chart1.isDragXEnabled = true
        // Point taps are handled by onValueSelected below.
        binding.chart1.setOnChartValueSelectedListener(this)
        binding.chart1.setDrawGridBackground(false)
        binding.chart1.xAxis.setDrawGridLines(true)
        binding.chart1.axisLeft.setDrawGridLines(false)
        binding.chart1.axisRight.setDrawGridLines(false)
        binding.chart1.setScaleEnabled(false)
        binding.chart1.setPinchZoom(true)
        binding.chart1.animateX(1500)


        val xAxis = binding.chart1.xAxis
        val leftAxis = binding.chart1.axisLeft
        leftAxis.setEnabled(false)
        // With granularity 1 and 12 labels, each label falls on one whole index of the plotted
        // items.
        xAxis.labelCount = 12
        binding.chart1.setDrawMarkers(false)
        binding.chart1.axisRight.setEnabled(false)
        leftAxis.enableGridDashedLine(
            10f, 0f, 0f
        )
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.granularity = 1f
        xAxis.isCenterAxisLabels = true
        xAxis.valueFormatter = ChartValueFormatter()
    }

    /**
     * Navigation goes forward only: if the current year is Y, the arrows allow Y through Y + 10.
     */
    private fun setYearsRange() {
        currentYear = DateUtils.getCurrentYear()
        lowestYear = currentYear
        highestYear = currentYear + 10
    }

    private fun setupYearClickListener() = with(binding) {
        nextYear.setOnClickListener {
            // The bound check stops currentYear leaving the range; getAdditionalDays then
            // refreshes the arrows.
            if ((currentYear + 1) <= highestYear) {
                currentYear++
                getAdditionalDays(currentYear)
            }
        }

        backYear.setOnClickListener {
            if ((currentYear - 1) >= lowestYear) {
                currentYear--
                getAdditionalDays(currentYear)
            }
        }
    }

    private fun setupArrowVisibility() = with(binding) {
        // Back is hidden at the lowest year. Next is hidden at or above the highest, which also
        // covers years set through the picker.
        backYear.visibility = if (currentYear > lowestYear) View.VISIBLE else View.GONE
        nextYear.visibility = if (currentYear >= highestYear) View.GONE else View.VISIBLE
    }

    private fun onClickInfo() {
        // The dialog opens on the current year and selected date, with the month made 0-based. On
        // confirmation it stores the picked date (month back to 1-based) and reloads that year.
        val dialog = context?.let{
            DatePickerDialog(it, {
                _: DatePicker, selectedYear: Int, selectedMonth: Int, selectedDay: Int ->
                currentYear = selectedYear
                this.selectedDay = selectedDay
                this.selectedMonth = selectedMonth + 1
                getAdditionalDays(selectedYear)
            }, currentYear, selectedMonth - 1, selectedDay )
        }
        dialog!!.show()
    }

    /**
     * Shows the progress overlay, refreshes the arrows and builds the date label. It then clears
     * the list and requests the year's info plus the policy for the selected day. All callers pass
     * currentYear, so the policy date and the year match.
     */
    private fun getAdditionalDays(year: Int) = with(binding){
        progressBarContainer.visibility = View.VISIBLE
        setupArrowVisibility()
        var currentYearString = "" + year
        // The date is built unpadded: month 3 and day 7 give year + "-3-7". makeDate would give
        // year + "-03-07".
        val currentDate = currentYearString + "-" + selectedMonth.toString() + "-" + selectedDay.toString()
        currentYearString = DateUtils.getShortDate(currentDate).toString() + ",  " + currentYearString
        currentYearLabel.text = DateUtils.getStringDateFromString2(
            currentYearString,
            requireContext()
        )
        // The previous year's items are removed until an observer calls getRequests again.
        viewAdapter.setNewList(listOf())
        this@UnpaidLeaveFragment.totalRequests = 0
        viewModel.getInfo(year)
        viewModel.getPolicy(
            UserInfo.getUser().id,
            makeDate(currentYear, selectedMonth, selectedDay),
            makeDate(currentYear, selectedMonth, selectedDay)
        )
    }

    /**
     * The adapter starts empty with a click handler that does nothing. Content comes only from
     * createOptions through setNewList.
     */
    private fun setupList(){
        val viewLayoutManager = LinearLayoutManager(context)
        viewAdapter = LeavesElementsAdapter(listOf()) {}

        binding.additionalElements.apply {
            layoutManager = viewLayoutManager
            adapter = viewAdapter
        }
    }

    /**
     * Makes the content and progress overlay visible, creates the view model scoped to this
     * fragment and attaches the observers before sending the first requests. Those requests cover
     * today's policy and the current year's info, using a local year because the currentYear field
     * is not set yet.
     */
    private fun setupViewModel() = with(binding){
        contentView.visibility = View.VISIBLE
        progressBarContainer.visibility = View.VISIBLE
        viewModel = ViewModelProvider(this@UnpaidLeaveFragment)[UnpaidLeaveViewModel::class.java]
        val currentYear = DateUtils.getCurrentYear()
        getObservers()
        viewModel.getPolicy(
            UserInfo.getUser().id,
            DateUtils.getCalendarDate5(
                Date()
            ),
            DateUtils.getCalendarDate5(
                Date()
            )
        )
        viewModel.getInfo(currentYear)
    }

    /**
     * Observers use viewLifecycleOwner, so they stop when the view is destroyed and are added
     * again if it is recreated.
     */
    private fun getObservers() = with(binding){
        viewModel.getChartData.observe(viewLifecycleOwner) {
            // Every chart emission, even an empty one, hides the progress overlay and rebuilds the
            // list from the stored fields.
            getRequests()
            val array = viewModel.getChartData.value
            if (!array.isNullOrEmpty()) {
                setData(
                    array
                )
                chart1.invalidate()
                // The balance shown is that of the first item whose date contains the zero-padded
                // selected date; "-" when none matches. With an empty array the chart and balance
                // keep their old values.
                yearBalance.text = array.firstOrNull {
                    it.date?.contains(makeDate(currentYear, selectedMonth, selectedDay)) == true
                }?.balance?.toString() ?: "-"
            }
        }

        viewModel.getAverageUnpaidDays.observe(viewLifecycleOwner){
            // These observers only store values; they appear on screen at the next list rebuild.
            averageYear = it!!
        }

        viewModel.getHistoryDays.observe(viewLifecycleOwner){
            historyDays = it!!.filterNotNull()
        }

        viewModel.getConsumedDays.observe(viewLifecycleOwner){
            consumedDays = it!!
        }

        viewModel.getTotalConsumedDays.observe(viewLifecycleOwner){
            totalConsumedDays = it!!
        }

        viewModel.getFinished.observe(viewLifecycleOwner){
            // The list is rebuilt only when this value is exactly 5.
            if(it == 5){
                getRequests()
            }
        }

        viewModel.getPolicyData.observe(viewLifecycleOwner){ policy ->
            if (!policy?.policies.isNullOrEmpty()) {
                unpaidPolicyDashboard.root.visibility = View.VISIBLE
                var maxNumberOfDays = ""
                var period = "Unlimited"
                var dayBasis = ""
                var dayBasisPayrollDeduction = ""
                policy?.policies!![0].unpaidLeavePolicy.let {
                    // A null or empty maximum is shown as "Unlimited"; otherwise the raw value is
                    // shown.
                    if (it?.maxNumberOfDays.isNullOrEmpty()) {
                        maxNumberOfDays = "Unlimited"
                    } else {
                        maxNumberOfDays = it?.maxNumberOfDays.toString()
                    }

                    // A period value not listed here keeps the default "Unlimited".
                    if (it?.period == "per-request") {
                        period = requireContext().getString(R.string.SETTINGS_UNPAID_LEAVE_PER_REQUEST)
                    } else if (it?.period == "per-calendar-year") {
                        period = requireContext().getString(R.string.SETTINGS_UNPAID_LEAVE_PER_CALENDAR_YEAR)
                    }else if (it?.period ==  "from-hire-date"){
                        period = requireContext().getString(R.string.SETTINGS_UNPAID_LEAVE_FROM_HIRE_DATE)
                    }


                    // Unknown or null day bases, here and for payroll deduction below, are shown
                    // as "N/A".
                    if (it?.dayBasis==  "calendar") {
                        dayBasis = requireContext().getString(R.string.GENERAL_CALENDAR_DAYS)
                    } else if (it?.dayBasis ==  "working") {
                        dayBasis = requireContext().getString(R.string.GENERAL_WORKING_DAYS_POLICY)
                    } else {
                        dayBasis = "N/A"
                    }

                    if (it?.dayBasisPayrollDeduction ==  "calendar") {
                        dayBasisPayrollDeduction = requireContext().getString(R.string.GENERAL_CALENDAR_DAYS)
                    } else if (it?.dayBasisPayrollDeduction ==  "working") {
                        dayBasisPayrollDeduction = requireContext().getString(R.string.GENERAL_WORKING_DAYS_POLICY)
                    } else {
                        dayBasisPayrollDeduction = "N/A"
                    }


                    // Each line is a localized label prefix followed directly by the value, with
                    // no separator added.
                    unpaidPolicyDashboard.tvMaxDayNumber.text =
                        requireContext().getString(R.string.GENERAL_MAX_DAYS) + maxNumberOfDays
                    unpaidPolicyDashboard.tvDayBasic.text =
                        requireContext().getString(R.string.TIME_TIMEOFF_POLICY_DAY_BASIS) + dayBasis
                    unpaidPolicyDashboard.tvPeriod.text =
                        requireContext().getString(R.string.GENERAL_PERIOD_POLICY) + period
                    unpaidPolicyDashboard.tvPayrollDeduction.text =
                        requireContext().getString(R.string.GENERAL_PAYROLL_DEDUCATION) + dayBasisPayrollDeduction
                    // The icon is changed only when creation is not forbidden; otherwise the
                    // layout's own image stays.
                    if (it?.forbidRequestCreation == false) {
                        unpaidPolicyDashboard.ivForbidenCreationUnpaid.setImageResource(R.drawable.ic_incorrect_icon_red)
                    }
                    // Users whose language is "ar" get the Arabic name, falling back to the plain
                    // name and then "N/A".
                    unpaidPolicyDashboard.policyName.text = if (UserInfo.getUser().language == "ar") {
                        it?.nameArabic ?: it?.name ?: "N/A"
                    } else {
                        it?.name ?: "N/A"
                    }
                }
            } else {
                unpaidPolicyDashboard.root.visibility = View.GONE
            }

        }

    }

    /**
     * Pads the day and month to two digits, leaving the year as it is: (year, 3, 7) gives year +
     * "-03-07". Values of 10 or more are unchanged. The result is used for policy requests and to
     * match chart item dates.
     */
    private fun makeDate(year: Int, month: Int, day: Int): String {
        val dayString: String = if (day < 10) {
            "0$day"
        } else {
            "" + day
        }

        val monthString: String = if (month < 10) {
            "0$month"
        } else {
            "" + month
        }

        return "$year-$monthString-$dayString"
    }

    /**
     * Hides the progress overlay and replaces the list with items built from the current field
     * values.
     */
    private fun getRequests() = with(binding) {
        progressBarContainer.visibility = View.GONE
        viewAdapter.setNewList(createOptions())
    }

    /**
     * Builds three top-level rows in this order: consumed days with the history entries as
     * sub-items, total consumed, and average per year. Values are formatted with two decimals.
     */
    private fun createOptions(): List<CompositeLeaveItem> {
        val options = mutableListOf<CompositeLeaveItem>()
        val list = mutableListOf<CompositeLeaveItem>()

        historyDays.forEach {
            // History entries with zero days spent are left out. Each one shown is labelled with
            // its start and end dates and gets an icon chosen by its status.
            if (it.daysSpent != 0.0) {
                val name = DateUtils.getDateForViewShort(it.startDate) + " - " + DateUtils.getDateForViewShort(it.endDate)
                val fileImage = ViewUtil.iconSelector(it.status)
                val days = it.daysSpent.toTwoDecimalsAsString()
                list.add(CompositeLeaveItem(name, fileImage, null, true, value = days))
            }
        }
        options.add(
            CompositeLeaveItem(
                name = getString(R.string.GENERAL_CONSUMED_PER_SELECTED_PERIOD),
                icon = R.drawable.ic_unpaid_leave,
                subElements = list,
                value = "" + consumedDays.toTwoDecimalsAsString()
            )
        )
        options.add(
            CompositeLeaveItem(
                name = getString(R.string.PROFILE_LEAVE_TOTAL_CONSUMED),
                icon = R.drawable.ic_time_left,
                subElements = null,
                value = totalConsumedDays.toTwoDecimalsAsString()
            )
        )
        options.add(
            CompositeLeaveItem(
                name = getString(R.string.PROFILE_LEAVE_AVERAGE_PER_YEAR),
                icon = R.drawable.average_per_year,
                subElements = null, value = "" + averageYear.toTwoDecimalsAsString()
            )
        )
        return options
    }

    //CHART
    private fun setData(data: Collection<UnpaidLeaveChartItem>) {
        // Plots one entry per item with x as its index and y as its balance, using 0 when the
        // balance is null.
        val values = ArrayList<Entry>()



        dataArray = data.toTypedArray()
        for (i in dataArray.indices) {
            val y = dataArray[i].balance?.toFloat() ?: 0f
            values.add(Entry(i.toFloat(), y))
        }

        val set1: LineDataSet
        // Once a data set exists, only its values are replaced and the chart is told to recompute,
        // so the styling from the first call is kept.
        if (binding.chart1.data != null && binding.chart1.data!!.dataSetCount > 0){
            set1 =  binding.chart1.data!!.getDataSetByIndex(0) as LineDataSet
            set1.values = values
            set1.notifyDataSetChanged()
            binding.chart1.data!!.notifyDataChanged()
            binding.chart1.notifyDataSetChanged()
        } else {
            // This styling branch runs only on the first call, when the chart has no data set yet.
            set1 = LineDataSet(values, "DataSet 1")

            set1.setDrawIcons(false)

            set1.color = context?.let { ContextCompat.getColor(it, R.color.green_1) }!!
            set1.setCircleColor(Color.BLACK)
            set1.setDrawCircles(false)
            set1.lineWidth = 1f
            set1.circleRadius = 3f
            set1.setDrawCircleHole(false)
            set1.formLineWidth = 1f
            set1.formSize = 15f
            set1.valueTextSize = 9f
            set1.formLineDashEffect = DashPathEffect(floatArrayOf(50f, 50f), 0f)
            set1.enableDashedHighlightLine(10f, 5f, 0f)
            set1.setDrawHorizontalHighlightIndicator(false)
            // The area under the line is filled with the gradient drawable set below.
            set1.setDrawFilled(true)
            set1.highLightColor = context?.let { ContextCompat.getColor(it, R.color.green_1) }!!

            val drawable = context?.let { ContextCompat.getDrawable(it, R.drawable.chart_gradient_background) }
            set1.fillDrawable = drawable
            val dataSets = ArrayList<ILineDataSet>()
            dataSets.add(set1) // add the data sets
            val data = LineData(dataSets)
            binding.chart1.data = data
        }

    }

    /**
     * Entry x values are indices into dataArray, so the tapped point maps back to its item. Its
     * balance and formatted date are shown, and the policy for that date is requested. The
     * selected year, month and day fields stay unchanged.
     */
    override fun onValueSelected(e: Entry, h: Highlight?) {
        binding.yearBalance.text = dataArray[e.x.toInt()].balance.toString()
        val date = DateUtils.getStringDateFromString(dataArray[e.x.toInt()].date)
        binding.currentYearLabel.text = date
        viewModel.getPolicy(
            UserInfo.getUser().id,
            date,
            date
        )
    }

    /**
     * Clearing a selection only logs; the displayed balance and date stay as they were.
     */
    override fun onNothingSelected() {
        Log.i("Nothing selected", "Nothing selected.")
    }

}
