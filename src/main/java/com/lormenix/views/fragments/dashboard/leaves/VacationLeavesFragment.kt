/*
 * Shows an employee's vacation balance for one chosen date within a calendar year, as a line chart
 * of balances and an expandable list of balance parts. onViewCreated sets up the list, the view
 * model and the year bounds, then getAdditionalDays asks the view model for both the balance and
 * the history of the whole year. Each of the two LiveData observers calls getRequest, which counts
 * replies and builds the list once both have come in; the balance observer also plots the balances
 * sorted by date. The year arrows and the calendar dialog change currentYear, selectedMonth and
 * selectedDay and reload, and tapping a chart point shows that point's balance and date in the
 * header.
 */
package com.lormenix.views.fragments.dashboard.leaves

import android.app.DatePickerDialog
import android.content.Context
import android.graphics.Color
import android.graphics.DashPathEffect
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.lormenix.R
import com.lormenix.api.models.vacations.VacationBalance
import com.lormenix.databinding.FragmentVacationLeavesBinding
import com.lormenix.utils.ChartValueFormatter
import com.lormenix.utils.DateUtils
import com.lormenix.utils.LocalizationManager
import com.lormenix.utils.TextUtil
import com.lormenix.utils.toTwoDecimalsAsString
import com.lormenix.views.adapters.LeavesElementsAdapter
import com.lormenix.views.base.BaseFragment
import com.lormenix.views.models.dashboard.CompositeLeaveItem
import com.lormenix.views.viewModels.LeaveVacationViewModel

/**
 * Registers itself as the chart's selection listener, so onValueSelected and onNothingSelected
 * receive taps on the chart.
 */
class VacationLeavesFragment : BaseFragment(), OnChartValueSelectedListener {

    private val args: VacationLeavesFragmentArgs by navArgs()

    /**
     * Stays null when the fragment has no arguments bundle; getAdditionalDays then sends no
     * request and the progress bar stays shown.
     */
    private var employeeId: Int? = null

    interface OnToolbarTitleClickListener {
        fun onToolbarTitleClicked()
    }

    /**
     * Set by the host; a tap on the toolbar title is forwarded here and does nothing while this is
     * null.
     */
    var toolbarTitleClickListener: OnToolbarTitleClickListener? = null

    private var dropDownVisible = false
    private var selectedDay: Int = 0
    /**
     * Month is 1-based (January is 1): onClickInfo adds 1 to the picker's 0-based month and
     * subtracts it again when opening the picker.
     */
    private var selectedMonth: Int = 0
    private var currentYear: Int = 0
    /**
     * The arrows move currentYear only within lowestYear..highestYear; if the current year is Y at
     * start, that range is Y to Y + 10.
     */
    private var lowestYear: Int = 0
    private var highestYear: Int = 0

    private lateinit var leaveVacationViewModel: LeaveVacationViewModel
    lateinit var binding: FragmentVacationLeavesBinding
    private lateinit var viewAdapter: LeavesElementsAdapter
    /**
     * Replies received since the last reload; getAdditionalDays resets it to 0 and getRequest
     * raises it.
     */
    private var requestQueueCount = 0
    /**
     * Holds the balances in the order they were plotted, so a chart entry's x index maps back to
     * its VacationBalance in onValueSelected.
     */
    private var dataArray: List<VacationBalance> = listOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Filled by newInstance; Bundle.getInt gives 0 if the id key is absent.
        arguments?.let {
            employeeId = it.getInt(ARG_EMPLOYEE_ID)
            dropDownVisible = it.getBoolean(ARG_DROP_DOWN_VISIBLE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentVacationLeavesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupList and setupViewModel must run before getAdditionalDays, which uses the lateinit
        // adapter and view model.
        setupList()
        setupViewModel()
        // Must come before getAdditionalDays(currentYear), since currentYear starts at 0.
        setYearsRange()
        // Starting from today's day and month makes the first load label today and look up today's
        // balance in createOptions.
        selectedDay = DateUtils.getCurrentDay()
        selectedMonth = DateUtils.getCurrentMonth()
        getAdditionalDays(currentYear)
        setupYearClickListener()
        setupArrowVisibility()

        binding.toolbar.toolbarTitle.text = getString(R.string.GENERAL_VACATION)
        binding.toolbar.toolbarBack.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.toolbar.toolbarInfo.setOnClickListener {
            onClickInfo()
        }
        binding.toolbar.toolbarTitle.setOnClickListener {
            toolbarTitleClickListener?.onToolbarTitleClicked()
        }

        binding.toolbar.dropdownIcon.isVisible = dropDownVisible

        // For Arabic the arrow images and rotations are flipped so back and next point the right
        // way for right-to-left reading.
        if (context != null && LocalizationManager.isArabic(requireContext())){
            binding.backYearVacation.setImageResource(R.drawable.arrow_view_pager)
            binding.nextYearVacation.rotation = 180f
            binding.backYearVacation.rotation = -360f
        }

        // The info button shows a calendar icon and opens the date picker in onClickInfo.
        binding.toolbar.toolbarInfo.setImageDrawable(context?.let {
            ContextCompat.getDrawable(it, R.drawable.ic_calendar_empty_outline)
        })
        val chart = binding.chart1Vacation
        chart.setBackgroundColor(Color.WHITE)

        chart.legend.isEnabled = false

        chart.description.isEnabled = false
        chart.setTouchEnabled(true)
        chart.isDragXEnabled = true

        chart.setOnChartValueSelectedListener(this)

        chart.setDrawGridBackground(false)

        chart.xAxis.setDrawGridLines(true)
        chart.axisLeft.setDrawGridLines(false)
        chart.axisRight.setDrawGridLines(false)
        chart.setScaleEnabled(false)
        chart.setPinchZoom(true)
        chart.animateX(1500)

        val xAxis = chart.xAxis
        val leftAxis = chart.axisLeft
        leftAxis.isEnabled = false

        // Up to 12 x labels, without forcing exactly 12.
        xAxis.setLabelCount(12, false)

        chart.setDrawMarkers(false)

        chart.axisRight.isEnabled = false
        leftAxis.enableGridDashedLine(10f, 0f, 0f)

        xAxis.position = XAxis.XAxisPosition.BOTTOM
        // Entries use list indexes as x values, so a granularity of 1 gives one label per whole
        // index, which ChartValueFormatter turns into label text.
        xAxis.granularity = 1f
        xAxis.setCenterAxisLabels(true)
        xAxis.valueFormatter = ChartValueFormatter()
    }

    /**
     * Sets today's year as both the shown year and the lower bound, with the upper bound ten years
     * later.
     */
    private fun setYearsRange() {
        currentYear = DateUtils.getCurrentYear()
        lowestYear = currentYear
        highestYear = lowestYear + 10
    }

    private fun setupYearClickListener() {
        binding.nextYearVacation.setOnClickListener {
            // Ignores taps past the bounds; setupArrowVisibility also hides the arrow there.
            if (currentYear + 1 <= highestYear) {
                currentYear++
                getAdditionalDays(currentYear)
            }
        }
        binding.backYearVacation.setOnClickListener {
            if (currentYear - 1 >= lowestYear) {
                currentYear--
                getAdditionalDays(currentYear)
            }
        }
    }

    /**
     * Called from getAdditionalDays, so arrow visibility follows every year change; when
     * currentYear equals lowestYear the back arrow is gone, and at highestYear or above the next
     * arrow is gone.
     */
    private fun setupArrowVisibility() {
        binding.backYearVacation.visibility =
            if (currentYear > lowestYear) View.VISIBLE else View.GONE
        binding.nextYearVacation.visibility =
            if (currentYear >= highestYear) View.GONE else View.VISIBLE
    }

    /**
     * Updates the header label, clears the list and asks for the balance and the history of the
     * given year; the observers in setupViewModel handle the replies.
     */
    private fun getAdditionalDays(year: Int) {
        binding.progressBarContainerVacation.visibility = View.VISIBLE
        setupArrowVisibility()
        // Built without zero padding: month 3 and day 7 give "<year>-3-7", unlike the padded key
        // in createOptions.
        val selectedDate = "$year-$selectedMonth-$selectedDay"
        val inputDate = DateUtils.getShortDate(selectedDate) + ", " + " $year"
        val formattedDate = DateUtils.getStringDateFromString2(inputDate, requireContext())
        binding.currentYearLabelVacation.text = formattedDate

        // Clearing the count and the list here means old rows are not shown while the new year
        // loads; the list comes back only after both new replies.
        requestQueueCount = 0
        viewAdapter.setNewList(listOf())
        val formattedYear = year.toString()
        // Both requests always span the full calendar year, whatever day is selected.
        val dateMinValueToPass = "$formattedYear-01-01"
        val dateMaxValueToPass = "$formattedYear-12-31"
        employeeId?.let {
            leaveVacationViewModel.getVacationBalance(
                employeeId!!,
                dateMinValueToPass,
                dateMaxValueToPass
            )
            leaveVacationViewModel.getVacationHistory(
                employeeId!!,
                dateMinValueToPass,
                dateMaxValueToPass
            )
        }
    }

    /**
     * Row clicks are given an empty handler.
     */
    private fun setupList() {
        val layoutManager = LinearLayoutManager(context)
        viewAdapter = LeavesElementsAdapter(
            emptyList()
        ) {
        }
        binding.additionalElementsVacation.layoutManager = layoutManager
        binding.additionalElementsVacation.adapter = viewAdapter
    }

    /**
     * Observes with viewLifecycleOwner, so updates stop when the view is destroyed.
     */
    private fun setupViewModel() {
        binding.contentViewVacation.visibility = View.VISIBLE
        binding.progressBarContainerVacation.visibility = View.VISIBLE
        leaveVacationViewModel =
            ViewModelProvider(this)[LeaveVacationViewModel::class.java]
        leaveVacationViewModel.getDayBalance.observe(viewLifecycleOwner) {
            // Counts the reply first, so the list is rebuilt even when the chart is not redrawn.
            getRequest()
            // Sorted by each balance's date so chart entries, and dataArray indexes, run in date
            // order.
            val sortedBalances =
                leaveVacationViewModel.getDayBalance.value?.items?.values?.sortedBy { it.date }
            val isEmpty = sortedBalances?.isEmpty()!!
            // An empty reply leaves the last drawn chart in place.
            if (!isEmpty) {
                setData(sortedBalances!!)
                binding.chart1Vacation.invalidate()
            }
        }

        leaveVacationViewModel.getVacationHistory.observe(viewLifecycleOwner) {
            getRequest()
        }
    }

    /**
     * Opens a picker starting at the shown date; a picked date replaces year, month and day and
     * reloads. The picked year is not held to the arrow range, and setupArrowVisibility then sets
     * the arrows against the bounds.
     */
    private fun onClickInfo() {
        DatePickerDialog(
            context as Context,
            { _, year: Int, monthOfYear: Int, dayOfMonth: Int ->
                currentYear = year
                selectedDay = dayOfMonth
                // The picker's month is 0-based, so picking the third month gives 2 here and 3 is
                // stored.
                selectedMonth = monthOfYear + 1
                getAdditionalDays(currentYear)
            },
            currentYear, selectedMonth - 1, selectedDay
        ).show()
    }

    /**
     * Maps each balance to an entry with x = its index and y = its balance, so three balances give
     * (0, b0), (1, b1), (2, b2).
     */
    private fun setData(data: List<VacationBalance>) {
        val values = ArrayList<Entry>()
        dataArray = data
        for (i in 0 until dataArray.size) {
            val balance = dataArray[i].balance
            values.add(Entry(i.toFloat(), balance.toFloat()))
        }
        val chart = binding.chart1Vacation
        // Once a data set exists its values are swapped and the chart told to refresh, keeping the
        // styling made the first time.
        if (chart.data != null && chart.data.dataSetCount > 0) {
            val set = chart.data.getDataSetByIndex(0) as LineDataSet
            set.values = values
            set.notifyDataSetChanged()
            chart.data.notifyDataChanged()
            chart.notifyDataSetChanged()
        } else {
            // The first time, a filled green line without circles is created and styled, then put
            // on the chart.
            val set = LineDataSet(values, "DataSet 1")
            set.setDrawIcons(false)
            set.color = ContextCompat.getColor(requireContext(), R.color.green_1)
            set.setCircleColor(Color.BLACK)
            set.setDrawCircles(false)
            set.lineWidth = 1f
            set.circleRadius = 3f
            set.setDrawCircleHole(false)
            set.formLineWidth = 1f
            set.formLineDashEffect = DashPathEffect(floatArrayOf(50f, 50f), 0f)
            set.formSize = 15f
            set.valueTextSize = 9f
            set.enableDashedHighlightLine(10f, 5f, 0f)
            set.setDrawHorizontalHighlightIndicator(false)
            set.setDrawFilled(true)
            set.highLightColor = ContextCompat.getColor(requireContext(), R.color.green_1)
            set.fillDrawable =
                ContextCompat.getDrawable(requireContext(), R.drawable.chart_gradient_background)

            val dataSets = ArrayList<ILineDataSet>()
            dataSets.add(set)
            val data = LineData(dataSets)
            chart.data = data
        }
    }

    /**
     * Builds the five list rows (opening balance, accrued, consumed with one child row per leave,
     * adjustments, balance) for the selected date.
     */
    private fun createOptions(): List<CompositeLeaveItem> {
        val array = mutableListOf<CompositeLeaveItem>()
        // Zero padding makes the map key: month 3 and day 7 give the key "<year>-03-07".
        val selectedDay = if (selectedDay < 10) "0${selectedDay}" else selectedDay.toString()
        val selectedMonth = if (selectedMonth < 10) "0${selectedMonth}" else selectedMonth.toString()
        val vacationBalance =
            leaveVacationViewModel.getDayBalance.value?.items?.get("$currentYear-$selectedMonth-$selectedDay")

        // Also sets the header balance; when no entry exists for the key, getFormattedNumber is
        // given null.
        val yearBalance = TextUtil.getFormattedNumber(vacationBalance?.balance) + " ${getString(R.string.LCL_DAYS)}"
        binding.yearBalanceVacation.text = yearBalance

        array.add(
            CompositeLeaveItem(
                name = getString(R.string.GENERAL_OPENING_BALANCE),
                icon = R.drawable.ic_flag_outline,
                subElements = listOf(
                    CompositeLeaveItem(
                        getString(R.string.PROFILE_LEAVE_OPENING_BALANCE_INFO),
                        R.drawable.days_accrued_icon,
                        isForDescription = true
                    )
                ),
                value = vacationBalance?.openingBalanceInRange?.toTwoDecimalsAsString()
            )
        )

        array.add(
            CompositeLeaveItem(
                name = getString(R.string.GENERAL_DAYS_ACCRUED),
                icon = R.drawable.days_accrued_icon,
                subElements = listOf(
                    CompositeLeaveItem(
                        getString(R.string.PROFILE_LEAVE_ACCRUED_INFO),
                        R.drawable.days_accrued_icon,
                        isForDescription = true
                    )
                ),
                value = vacationBalance?.daysAccruedInRangeToDate?.toTwoDecimalsAsString()?.let { "+$it" }
            )
        )

        // Looks up the same key again; its days consumed becomes the value of the consumed row.
        val vacationBalanceWithDateFilter =
            leaveVacationViewModel.getDayBalance.value?.items?.get("$currentYear-$selectedMonth-$selectedDay")
        val daysReserved = vacationBalanceWithDateFilter?.daysConsumed
        val subItems = mutableListOf<CompositeLeaveItem>()
        // Every history entry becomes a child of the consumed row, apart from those with zero days
        // spent.
        val vacationList = leaveVacationViewModel.getVacationHistory.value!!
        for (item in vacationList) {
            if (item.daysSpent == 0.0) continue
            val startDateForViewShort = DateUtils.getDateForViewShort(item.startDate)
            val endDateForViewShort = DateUtils.getDateForViewShort(item.endDate)
            val date = "$startDateForViewShort - $endDateForViewShort"

            // Any status other than "APPROVED" gets the cross icon.
            val icon = if (item.status == "APPROVED") R.drawable.ic_circle_checked_outline
            else R.drawable.ic_cross_circle_outline
            subItems.add(
                CompositeLeaveItem(
                    date, icon,
                    isSubElement = true,
                    value = item.daysSpent.toTwoDecimalsAsString()
                )
            )
        }
        // The consumed value is shown with a leading "- ", and accrued days with "+".
        array.add(
            CompositeLeaveItem(
                name = getString(R.string.GENERAL_DAYS_CONSUMED),
                icon = R.drawable.days_reserved_icon,
                subElements = subItems,
                isSubElement = false,
                isForDescription = false,
                value = daysReserved?.toTwoDecimalsAsString()?.let { "- $it" }
            )
        )

        array.add(
            CompositeLeaveItem(
                name = getString(R.string.GENERAL_ADJUSTMENTS),
                icon = R.drawable.adjustments_icon,
                value = vacationBalance?.adjustmentInRangeToDate?.toTwoDecimalsAsString()
            )
        )

        array.add(
            CompositeLeaveItem(
                name = getString(R.string.GENERAL_BALANCE),
                icon = R.drawable.ic_tree_vacation,
                subElements = null,
                isSubElement = false,
                isForDescription = false,
                value = vacationBalance?.balance?.toTwoDecimalsAsString()
            )
        )

        return array
    }

    // Builds the list once both the balance and the history responses have arrived, and rebuilds
    // it on every later response.
    private fun getRequest() {
        // After a reload the first reply makes the count 1 and shows nothing; the second makes it
        // 2 and builds the list.
        requestQueueCount++
        if (requestQueueCount >= 2) {
            viewAdapter.setNewList(createOptions())
            // The progress bar, shown by getAdditionalDays, is hidden only here.
            binding.progressBarContainerVacation.visibility = View.GONE
        }
    }

    companion object {
        private const val ARG_EMPLOYEE_ID = "employeeId"
        private const val ARG_DROP_DOWN_VISIBLE = "dropDownVisible"

        /**
         * Builds the fragment with its arguments; onCreate reads both values back from them.
         */
        fun newInstance(employeeId: Int, dropDownVisible: Boolean): VacationLeavesFragment {
            val fragment = VacationLeavesFragment()
            val args = Bundle()
            // The employee id and the drop-down flag go into the arguments so they survive
            // recreation.
            args.putInt(ARG_EMPLOYEE_ID, employeeId)
            args.putBoolean(ARG_DROP_DOWN_VISIBLE, dropDownVisible)
            fragment.arguments = args
            // Also set directly, though onCreate sets it again from the arguments.
            fragment.dropDownVisible = dropDownVisible
            return fragment
        }
    }

    /**
     * The entry's x is an index into dataArray; the balance's text is split at the dot and only
     * the whole part shown, so 12.75 appears as "12" days, and the header gets that entry's date.
     */
    override fun onValueSelected(e: Entry?, h: Highlight?) {
        val formattingBalance = dataArray[e?.x?.toInt()!!].balance
        val balanceWithMeasures = "${formattingBalance}".split(".")
        binding.yearBalanceVacation.text = String.format(
            "%s %s",
            balanceWithMeasures[0],
            getString(R.string.GENERAL_DAYS)
        )
        val date = DateUtils.getStringDateFromString(dataArray[e.x.toInt()].date)
        binding.currentYearLabelVacation.text = date
    }

    /**
     * Only logs; the header keeps whatever was last shown.
     */
    override fun onNothingSelected() {
        Log.i("Nothing selected", "Nothing selected.")
    }
}
