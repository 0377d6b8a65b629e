/*
 * Shows a year-by-year special leave dashboard: a line chart of per-day balances, a summary list
 * of consumed and average days, and a list of policy leave types. One SpecialLeaveViewModel is
 * created, and its LiveData streams are observed; each stream either copies its value into a field
 * or redraws part of the screen, and the chart and getFinished streams rebuild the summary list
 * from those fields. The year arrows, the calendar date picker and chart taps all change the
 * selected year, month or day, then call getAdditionalDays or getPolicy again. So currentYear,
 * selectedMonth and selectedDay are the shared state that every request and label is built from.
 * The toolbar filter changes which per-day figure the chart plots without a new request.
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
import com.lormenix.api.models.createRequests.GeneralItemObject
import com.lormenix.api.models.createRequests.LeavePolicy
import com.lormenix.api.models.createRequests.SpecialLeavePolicyLeaveTypes
import com.lormenix.api.models.dashboard.specialLeave.SpecialLeaveChartItem
import com.lormenix.api.models.dashboard.specialLeave.SpecialLeaveHistory
import com.lormenix.databinding.FragmentDashboardSpecialLeaveBinding
import com.lormenix.utils.ChartValueFormatter
import com.lormenix.utils.DateUtils
import com.lormenix.utils.LocalizationManager
import com.lormenix.utils.ViewUtil
import com.lormenix.utils.toTwoDecimalsAsString
import com.lormenix.views.adapters.DashboardSpecialLeavePolicyAdapter
import com.lormenix.views.adapters.LeavesElementsAdapter
import com.lormenix.views.base.BaseFragment
import com.lormenix.views.dialogs.ItemFilterFragment
import com.lormenix.views.models.dashboard.CompositeLeaveItem
import com.lormenix.views.viewModels.SpecialLeaveViewModel
import java.util.Date

/**
 * Implements OnChartValueSelectedListener so chart taps arrive in onValueSelected;
 * toolbarTitleClickListener is optional, and a title tap with none set does nothing.
 */
class SpecialLeaveFragment : BaseFragment(), OnChartValueSelectedListener {

    /**
     * Assigned in onCreateView, so every other method that touches views must run after it.
     */
    lateinit var binding: FragmentDashboardSpecialLeaveBinding
    private lateinit var viewModel: SpecialLeaveViewModel
    /**
     * Assigned in setupList; getAdditionalDays and getRequests both call it, so setupList must run
     * before either.
     */
    private lateinit var viewAdapter: LeavesElementsAdapter
    private lateinit var policyAdapter: DashboardSpecialLeavePolicyAdapter
    var toolbarTitleClickListener: OnToolbarTitleClickListener? = null

    /**
     * Reset to 0 in getAdditionalDays each time the year changes.
     */
    private var totalRequests = 0

    /**
     * These cache the latest values from the view model streams because createOptions reads them
     * all at once when the summary list is rebuilt; until a stream emits, its field keeps the
     * default 0.0 or empty list.
     */
    var averageYear = 0.0
    var historyDays: List<SpecialLeaveHistory> = listOf()
    var consumedDays = 0.0
    var totalConsumedDays = 0.0

    /**
     * Items currently plotted, in plot order; an entry's x equals its index here, which is how
     * onValueSelected finds the item behind a tapped point.
     */
    private var dataArray: Array<SpecialLeaveChartItem> = arrayOf()
    /**
     * Last chart emission, null until the first one arrives; the filter dialog replots from it
     * without a new request.
     */
    var chartData: Collection<SpecialLeaveChartItem>? = null

    /**
     * Read once in onViewCreated to show or hide the dropdown icon, so it only has effect if set
     * before the view is created.
     */
    var dropDownVisible = false

    val policyList = mutableListOf<LeavePolicy>()

    /**
     * currentYear is the year in view, selectedMonth is 1-based (1 to 12) and selectedDay is the
     * day of the month, the form that makeDate expects.
     */
    internal var currentYear = 0
    internal var selectedDay = 0
    internal var selectedMonth = 0

    /**
     * Bounds for the year arrows, set by setYearsRange to the current year and ten years after it.
     */
    private var lowestYear = 0
    private var highestYear = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDashboardSpecialLeaveBinding.inflate(inflater, container, false)

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: setupList creates viewAdapter and setupViewModel creates viewModel before
        // getAdditionalDays uses both, and setYearsRange sets currentYear so the first load asks
        // for this year.
        setupList()
        setupViewModel()
        setYearsRange()

        // Starts from today's day and month so the first label, the date picker and the makeDate
        // string all point at today.
        selectedDay = DateUtils.getCurrentDay()
        selectedMonth = DateUtils.getCurrentMonth()

        getAdditionalDays(currentYear)

        setupYearClickListener()

        // Update arrow visibility based on current year
        setupArrowVisibility()

        binding.toolbar.toolbarTitle.text = getString(R.string.GENERAL_SPECIAL_LEAVE)
        binding.toolbar.toolbarBack.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.toolbar.toolbarInfo.setOnClickListener {
            onClickInfo()
        }

        binding.toolbar.toolbarTitle.setOnClickListener {
            toolbarTitleClickListener?.onToolbarTitleClicked()
        }

        if (dropDownVisible) {
            binding.toolbar.dropdownIcon.visibility = View.VISIBLE
        } else {
            binding.toolbar.dropdownIcon.visibility = View.GONE
        }

        // For Arabic, the back arrow takes the pager arrow image and the next arrow is turned 180
        // degrees, mirroring the year controls.
        if (context != null && LocalizationManager.isArabic(requireContext())) {
            binding.backYearSpecialLeave.setImageResource(R.drawable.arrow_view_pager)
            binding.nextYearSpecialLeave.rotation = 180f
            binding.backYearSpecialLeave.rotation = -360f
        }

        // The info button shows a calendar icon and opens the date picker in onClickInfo.
        binding.toolbar.toolbarInfo.setImageDrawable(context?.let {
            ContextCompat.getDrawable(it, R.drawable.ic_calendar_empty_outline)
        })

        // Show filter icon
        binding.toolbar.filterIcon.visibility = View.VISIBLE

        binding.chart1SpecialLeave.setBackgroundColor(Color.WHITE)
        binding.chart1SpecialLeave.legend.isEnabled = false
        binding.chart1SpecialLeave.description.isEnabled = false

        // enable touch gestures
        binding.chart1SpecialLeave.setTouchEnabled(true)

        // enable dragging
        binding.chart1SpecialLeave.isDragXEnabled = true

        // Tapping a point calls onValueSelected, which depends on dataArray matching the plotted
        // entries.
        binding.chart1SpecialLeave.setOnChartValueSelectedListener(this)

        binding.chart1SpecialLeave.setDrawGridBackground(false)
        binding.chart1SpecialLeave.xAxis.setDrawGridLines(true)

        binding.chart1SpecialLeave.axisLeft.setDrawGridLines(false)

        binding.chart1SpecialLeave.axisRight.setDrawGridLines(false)

        // disable zoom
        binding.chart1SpecialLeave.setScaleEnabled(false)

        binding.chart1SpecialLeave.isPinchZoom = true

        binding.chart1SpecialLeave.animateX(1500)


        val xAxis = binding.chart1SpecialLeave.xAxis
        val leftAxis = binding.chart1SpecialLeave.axisLeft

        leftAxis.isEnabled = false

        // Twelve labels with granularity 1 and centered labels give at most one label per whole x
        // index, and ChartValueFormatter turns each x value into label text.
        xAxis.labelCount = 12

        binding.chart1SpecialLeave.setDrawMarkers(false)

        binding.chart1SpecialLeave.axisRight.isEnabled = false
        leftAxis.enableGridDashedLine(10f, 0f, 0f)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.granularity = 1f
        xAxis.setCenterAxisLabels(true)
        xAxis.valueFormatter = ChartValueFormatter()
    }

    /**
     * Only this year up to ten years ahead can be reached with the arrows; on first load back is
     * hidden and next is shown, and after ten taps on next, next is hidden too.
     */
    private fun setYearsRange() {

        currentYear = DateUtils.getCurrentYear()

        lowestYear = currentYear
        highestYear = currentYear + 10

    }

    private fun setupYearClickListener() {
        // The bound checks keep the arrows within lowestYear..highestYear; getAdditionalDays then
        // refreshes arrow visibility for the new year.
        binding.nextYearSpecialLeave.setOnClickListener {
            // Increment the current year
            if (currentYear + 1 <= highestYear) {
                currentYear += 1

                // Get additional days for the new year
                getAdditionalDays(currentYear)
            }
        }

        binding.backYearSpecialLeave.setOnClickListener {
            // Decrement the current year
            if (currentYear - 1 >= lowestYear) {
                currentYear -= 1

                // Get additional days for the new year
                getAdditionalDays(currentYear)
            }
        }
    }

    /**
     * Back shows only above lowestYear and next only below highestYear, so each arrow hides at its
     * end of the range.
     */
    private fun setupArrowVisibility() {
        // Show back button only if we're not at the lowest year
        binding.backYearSpecialLeave.visibility =
            if (currentYear > lowestYear) View.VISIBLE else View.GONE

        binding.nextYearSpecialLeave.visibility =
            if (currentYear >= highestYear) View.GONE else View.VISIBLE
    }


    /**
     * DatePickerDialog months are 0-based while selectedMonth is 1-based, so one is subtracted
     * when the dialog opens and added back on pick; for example, picking the third month yields
     * month 2 and selectedMonth 3.
     */
    private fun onClickInfo() {

        val dialog = context?.let {
            DatePickerDialog(
                it, { _, year, month, day ->

                    currentYear = year
                    selectedDay = day
                    selectedMonth = month + 1

                    getAdditionalDays(year)
                }, currentYear, selectedMonth - 1, selectedDay
            )
        }
        dialog!!.show()
    }

    /**
     * Central reload for a year. It shows the spinner, updates the arrows and the date label,
     * empties the summary list, then asks the view model for that year's info and for policy on
     * the selected day. Results arrive through the observers, and the chart observer hides the
     * spinner through getRequests.
     */
    private fun getAdditionalDays(year: Int) {


        binding.progressBarContainerSpecialLeave.visibility = View.VISIBLE

        setupArrowVisibility()

        // Month and day go in unpadded here, unlike makeDate, and the year is appended after a
        // comma and two spaces before the string is formatted for the label.
        val inputDate = DateUtils.getShortDate("$year-$selectedMonth-$selectedDay") + ",  " + year
        val formattedDate = DateUtils.getStringDateFromString2(inputDate, requireContext())

        binding.currentYearLabelSpecialLeave.text = formattedDate

        // Clear out the current years data
        viewAdapter.setNewList(listOf())
        totalRequests = 0

        // Refresh all related data
        viewModel.getInfo(year)
        // Both ends of the policy range are the same selected day, so policies are requested for a
        // single date in makeDate's zero-padded form.
        viewModel.getPolicy(
            UserInfo.getUser().id,
            makeDate(currentYear, selectedMonth, selectedDay),
            makeDate(currentYear, selectedMonth, selectedDay)
        )


    }


    private fun setupList() {
        val manager = LinearLayoutManager(context)
        // The row click callback is empty, so tapping a summary row does nothing here.
        viewAdapter = LeavesElementsAdapter(listOf()) {

        }

        binding.additionalElementsSpecialLeave.apply {
            layoutManager = manager
            adapter = viewAdapter
        }
    }

    /**
     * Shows the content and the spinner, then registers the observers before the first getPolicy
     * and getInfo calls so their results reach this fragment; the policy range is today on both
     * ends, via getCalendarDate5.
     */
    private fun setupViewModel() {

        binding.contentViewSpecialLeave.visibility = View.VISIBLE
        binding.progressBarContainerSpecialLeave.visibility = View.VISIBLE

        viewModel =
            ViewModelProvider(this).get(SpecialLeaveViewModel::class.java)

        val year = DateUtils.getCurrentYear()


        getObservers()
        viewModel.getPolicy(
            UserInfo.getUser().id,
            DateUtils.getCalendarDate5(Date()),
            DateUtils.getCalendarDate5(Date())
        )
        viewModel.getInfo(year)

    }

    private fun getObservers() {

        // On each chart emission the summary list is rebuilt first, then setData replots the chart
        // and the balance label is set; a null or empty emission leaves the old chart and label in
        // place.
        viewModel.getChartData.observe(viewLifecycleOwner) { list ->
            getRequests()

            val data = viewModel.getChartData.value
            chartData = data

            // null checking
            if (data != null && data.isNotEmpty()) {
                setData(data)
                binding.chart1SpecialLeave.invalidate()

                binding.yearBalanceSpecialLeave.text =
                    data.firstOrNull {
                        // firstOrNull finds some item whose date contains the selected day in the
                        // makeDate form. The "-" appears only when the matched item's totalBalance
                        // is null, or when no item matches.
                        it.date?.contains(makeDate(currentYear,selectedMonth,selectedDay)) == true
                    }?.totalBalance?.toString() ?: "-"
            }
        }

        // This observer and the next three only cache values; the summary list shows them the next
        // time getRequests runs.
        viewModel.getAverageSpecialLeaveDays.observe(viewLifecycleOwner) { average ->

            averageYear = average

        }


        viewModel.getHistoryDays.observe(viewLifecycleOwner) { list ->

            historyDays = list

        }

        viewModel.getConsumedDays.observe(viewLifecycleOwner) { days ->

            consumedDays = days

        }


        viewModel.getTotalConsumedDays.observe(viewLifecycleOwner) { days ->

            totalConsumedDays = days

        }

        // Rebuilds the summary list only when the emitted counter equals 5; any other value is
        // ignored.
        viewModel.getFinished.observe(viewLifecycleOwner) { finished ->

            if (finished == 5) {
                getRequests()
            }

        }



        // Builds the filter options: three fixed entries with ids -3, -2 and -1, which
        // setFilterData maps to total balance, total breach and unspecified balance, followed by
        // the leave types from the view model. Each emission replaces the filter icon's click
        // listener with one bound to the new list.
        viewModel.getLeaveTypes.observe(viewLifecycleOwner) { list ->

            val itemList = ArrayList<GeneralItemObject>()

            itemList.add(
                GeneralItemObject(
                    -3,
                    getString(R.string.GENERAL_ALL),
                    "جميع العناصر",
                    false, false
                )
            )

            itemList.add(
                        GeneralItemObject(
                            -2,
                            getString(R.string.GENERAL_MAXIMUM_NUMBER_OF_LEAVE),
                            "تم تجاوز الحد الأقصى لعدد أيام الإجازة",
                            false, false
                        )
                    )

            itemList.add(
                        GeneralItemObject(
                            -1,
                            getString(R.string.GENERAL_UNSPECIFIED_BALANCE),
                            "رصيد غير محدد",
                            false, false
                        )
                    )

            if (list != null) {
                for (item in list) {
                    itemList.add(item)
                }
            }

            // Replots from the cached chartData with the chosen id and recomputes the balance
            // label; with no chart data yet, picking a filter changes nothing. The label shows
            // totalBalance whatever the filter.
            fun onSelect(filterItem: GeneralItemObject) {

                if (chartData!=null && chartData!!.isNotEmpty()) {
                    setFilterData(chartData as Collection<SpecialLeaveChartItem>, filterItem.id)
                    binding.chart1SpecialLeave.invalidate()
                    binding.yearBalanceSpecialLeave.text =
                        chartData?.firstOrNull {
                            it.date?.contains(makeDate(currentYear,selectedMonth,selectedDay)) == true
                        }?.totalBalance?.toString() ?: "-"
                }
            }

            binding.toolbar.filterIcon.setOnClickListener {
                val dialog = ItemFilterFragment.newInstance(
                    getString(R.string.SYSTEM_OBJECTS_LEAVE_TYPE),
                    itemList
                ) { filterItem -> onSelect(filterItem) }

                dialog.show(childFragmentManager, "SpinnerDialog")
            }


        }


        // Flattens each policy's leave types into (policy name, leave type) pairs, one pair per
        // leave type, and shows them in a new adapter; a null or empty policy list leaves the
        // previous list on screen.
        viewModel.getPolicyData.observe(viewLifecycleOwner) { policy ->

            if (policy.policies!= null && policy.policies.isNotEmpty()) {

                val leaveTypeList = ArrayList<Pair<String, SpecialLeavePolicyLeaveTypes>>()

                policy.policies.forEach { specialLeavePolicyObject ->

                    specialLeavePolicyObject.specialLeavePolicy.specialLeavePolicyLeaveTypes.forEach { leaveType ->

                        if (UserInfo.getUser().language == "ar") {

                            try {
                                leaveTypeList.add(
                                    Pair(
                                        specialLeavePolicyObject.specialLeavePolicy.nameArabic!!,
                                        leaveType
                                    )
                                )
                            } catch (ex: Exception) {
                                Log.d("QWER", ex.message.toString())
                            }

                        } else {
                            leaveTypeList.add(
                                Pair(
                                    specialLeavePolicyObject.specialLeavePolicy.name,
                                    leaveType
                                )
                            )
                        }
                    }
                }

                val manager = LinearLayoutManager(context)
                policyAdapter = DashboardSpecialLeavePolicyAdapter(
                    requireContext(),
                    leaveTypeList
                )

                binding.rvSpecialLeavePolicy.apply {
                    layoutManager = manager
                    adapter = policyAdapter
                }

            }
        }

    }

    /**
     * Zero-pads month and day to two digits: month 3, day 7 give YEAR-03-07, and month 11, day 25
     * give YEAR-11-25. The chart observers match an item by checking that its date contains this
     * string.
     */
    internal fun makeDate(year: Int, month: Int, day: Int): String {

        return "$year-${
            if (month < 10) {
                "0$month"
            } else {
                month.toString()
            }
        }-${
            if (day < 10) {
                "0$day"
            } else {
                day.toString()
            }
        }"


    }

    /**
     * Hides the spinner and replaces the summary list with rows built from the cached fields, so
     * it shows whatever the observers have stored so far.
     */
    private fun getRequests() {

        binding.progressBarContainerSpecialLeave.visibility = View.GONE

        val options = createOptions()

        viewAdapter.setNewList(options)
    }

    /**
     * Returns three rows in fixed order: consumed in the selected period (with one nested row per
     * history entry), total consumed, and average per year.
     */
    private fun createOptions(): List<CompositeLeaveItem> {

        val options: ArrayList<CompositeLeaveItem> = arrayListOf()


        val consumedList = arrayListOf<CompositeLeaveItem>()

        // History entries with zero daysSpent are skipped; the rest become nested rows titled
        // name(start - end), with a status icon and their days.
        historyDays.forEach { history ->

            if (history.daysSpent != 0.0) {

                val name = history.leaveType.name
                val startDate = DateUtils.getDateForViewShort(history.startDate)
                val endDate = DateUtils.getDateForViewShort(history.endDate)

                val title = "$name($startDate - $endDate)"
                consumedList.add(
                    CompositeLeaveItem(
                        title,
                        ViewUtil.iconSelector(history.status),
                        null,
                        true,
                        false,
                        history.daysSpent.toTwoDecimalsAsString()
                    )
                )

            }
        }



        options.add(
            CompositeLeaveItem(
                getString(R.string.GENERAL_CONSUMED_PER_SELECTED_PERIOD),
                R.drawable.ic_unpaid_leave,
                consumedList,
                false,
                false,
                consumedDays.toTwoDecimalsAsString()
            )
        )
        options.add(
            CompositeLeaveItem(
                getString(R.string.PROFILE_LEAVE_TOTAL_CONSUMED),
                R.drawable.ic_time_left,
                null,
                false,
                false,
                totalConsumedDays.toTwoDecimalsAsString()
            ),
        )
        options.add(
            CompositeLeaveItem(
                getString(R.string.PROFILE_LEAVE_AVERAGE_PER_YEAR),
                R.drawable.average_per_year,
                null,
                false,
                false,
                averageYear.toTwoDecimalsAsString()
            )
        )

        return options
    }

    /**
     * Each item becomes one entry, with x set to its index and y set to its totalBalance, and null
     * plotted as 0. For example, balances 4, null, 2 give the points (0,4), (1,0), (2,2).
     * dataArray is replaced first so taps map back to these items.
     */
    private fun setData(data: Collection<SpecialLeaveChartItem>) {

        val values = ArrayList<Entry>()

        dataArray = data.toTypedArray()

        for (i in dataArray.indices) {

            val balance = dataArray[i].totalBalance
            values.add(
                Entry(
                    i.toFloat(),
                    balance?.toFloat() ?: 0f
                )
            )

        }


        val set1: LineDataSet
        // If the chart already has a dataset, its values are swapped in place and the chart is
        // told to recompute, keeping the styling; otherwise a styled dataset is built once.
        if (binding.chart1SpecialLeave.data != null && binding.chart1SpecialLeave.data!!.dataSetCount > 0) {
            set1 = binding.chart1SpecialLeave.data!!.getDataSetByIndex(0) as LineDataSet
            set1.values = values
            set1.notifyDataSetChanged()
            binding.chart1SpecialLeave.data!!.notifyDataChanged()
            binding.chart1SpecialLeave.notifyDataSetChanged()
        } else {
            // create a dataset
            set1 = LineDataSet(values, "DataSet 1")
            set1.setDrawIcons(false)
            set1.color = ContextCompat.getColor(requireContext(), R.color.green_1)
            set1.setCircleColor(Color.BLACK)
            set1.setDrawCircles(false)
            set1.lineWidth = 1f
            set1.circleRadius = 3f
            set1.setDrawCircleHole(false)
            set1.formLineWidth = 1f
            set1.formLineDashEffect = DashPathEffect(floatArrayOf(50f, 50f), 0f)
            set1.formSize = 15f
            set1.valueTextSize = 9f

            set1.enableDashedHighlightLine(10f, 5f, 0f)

            set1.setDrawHorizontalHighlightIndicator(false)

            // The area under the line is filled with the gradient drawable set just below.
            set1.setDrawFilled(true)

            set1.setHighLightColor(ContextCompat.getColor(requireContext(), R.color.green_1))


            val drawable = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.chart_gradient_background
            )
            set1.fillDrawable = drawable

            val dataSets = ArrayList<ILineDataSet>()
            dataSets.add(set1) // add the data sets

            // create a data object with the data sets
            val data = LineData(dataSets)

            // set data
            binding.chart1SpecialLeave.data = data
        }
    }

    /**
     * Same plotting as setData, but the y value depends on filterItem: -1 takes
     * unspecifiedBalance, -2 takes totalBreach, -3 takes totalBalance, and any other id takes the
     * matching key in the item's balances map.
     */
    internal fun setFilterData(data: Collection<SpecialLeaveChartItem>, filterItem: Int) {

        val values = ArrayList<Entry>()

        dataArray = data.toTypedArray()

        for (i in dataArray.indices) {

            when(filterItem){

                -1 -> {

                    val balance = dataArray[i].unspecifiedBalance

                    values.add(
                        Entry(
                            i.toFloat(),
                            balance?.toFloat() ?: 0f
                        )
                    )

                }

                -2 -> {

                    val balance = dataArray[i].totalBreach

                    values.add(
                        Entry(
                            i.toFloat(),
                            balance?.toFloat() ?: 0f
                        )
                    )

                }

                -3 -> {

                    val totalBalance = dataArray[i].totalBalance

                    values.add(
                        Entry(
                            i.toFloat(),
                            totalBalance?.toFloat() ?: 0f
                        )
                    )

                }

                else -> {

                    // For a leave type id, only items whose balances map has a key equal to the id
                    // get a point, and the rest leave a gap rather than a zero; for id 7 present
                    // in items 0 and 2 only, points exist at x 0 and x 2.
                    dataArray[i].balance?.balances?.forEach { (key, value) ->

                        if (key.toInt() == filterItem) {

                            values.add(
                                Entry(
                                    i.toFloat(),
                                    value.toFloat()
                                )
                            )

                        }

                    }

                }
            }
        }


        val set1: LineDataSet
        // Reuses the existing dataset in place when there is one, exactly as setData does.
        if (binding.chart1SpecialLeave.data != null && binding.chart1SpecialLeave.data!!.dataSetCount > 0) {
            set1 = binding.chart1SpecialLeave.data!!.getDataSetByIndex(0) as LineDataSet
            set1.values = values
            set1.notifyDataSetChanged()
            binding.chart1SpecialLeave.data!!.notifyDataChanged()
            binding.chart1SpecialLeave.notifyDataSetChanged()
        } else {
            // create a dataset
            set1 = LineDataSet(values, "DataSet 1")
            set1.setDrawIcons(false)
            set1.color = ContextCompat.getColor(requireContext(), R.color.green_1)
            set1.setCircleColor(Color.BLACK)
            set1.setDrawCircles(false)
            set1.lineWidth = 1f
            set1.circleRadius = 3f
            set1.setDrawCircleHole(false)
            set1.formLineWidth = 1f
            set1.formLineDashEffect = DashPathEffect(floatArrayOf(50f, 50f), 0f)
            set1.formSize = 15f
            set1.valueTextSize = 9f

            set1.enableDashedHighlightLine(10f, 5f, 0f)

            set1.setDrawHorizontalHighlightIndicator(false)


            set1.setDrawFilled(true)

            set1.setHighLightColor(ContextCompat.getColor(requireContext(), R.color.green_1))


            val drawable = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.chart_gradient_background
            )
            set1.fillDrawable = drawable

            val dataSets = ArrayList<ILineDataSet>()
            dataSets.add(set1) // add the data sets

            // create a data object with the data sets
            val data = LineData(dataSets)

            // set data
            binding.chart1SpecialLeave.data = data
        }
    }

    /**
     * The tapped entry's x is the index into dataArray, which recovers the item behind the point.
     */
    override fun onValueSelected(e: Entry, h: Highlight?) {

        val dataMap = dataArray[e.x.toInt()].balance?.balances
        if (dataMap != null) {
            // Each map entry overwrites the label in turn, so the label ends on the value of the
            // last entry iterated.
            for ((key, value) in dataMap) {

                binding.yearBalanceSpecialLeave.text = value.toString()

            }
        }


        // The same formatted date is shown as the label and sent as both ends of the policy range,
        // so the policy list follows the tapped day.
        val formattedDate =
            DateUtils.getStringDateFromString(dataArray[e.x.toInt()].date)

        binding.currentYearLabelSpecialLeave.text = formattedDate

        viewModel.getPolicy(
            UserInfo.getUser().id,
            formattedDate, formattedDate
        )

    }

    override fun onNothingSelected() {
        Log.i("Nothing selected", "Nothing selected.")
    }

    /**
     * Implemented by the host to react to taps on the toolbar title.
     */
    interface OnToolbarTitleClickListener {
        fun onToolbarTitleClicked()
    }
}
