/*
 * Shows a sick-leave screen with a balance line chart, a year label with back/next arrows, a date
 * picker and a list of consumed, total and average days. On view creation the list and view model
 * are set up, then the chosen date (year, month, day) drives each load through getAdditionalDays,
 * which clears the list and asks the view model for that year. Observers cache the values that
 * arrive; the chart-data observer draws the chart, shows the balance for the selected date and
 * rebuilds the list from the cached values. The fields currentYear, selectedMonth and selectedDay
 * are shared by the arrows, the picker and the balance lookup.
 */
package com.lormenix.views.fragments.dashboard.leaves

import android.annotation.SuppressLint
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
import com.lormenix.api.models.sickleave.SickLeaveHistory
import com.lormenix.api.models.sickleave.VacationSickLeave
import com.lormenix.databinding.FragmentDashboardSickLeaveBinding
import com.lormenix.utils.CalendarUtil
import com.lormenix.utils.ChartImputValueFormatter
import com.lormenix.utils.ChartValueFormatter
import com.lormenix.utils.DateUtils
import com.lormenix.utils.LocalizationManager
import com.lormenix.utils.ViewUtil
import com.lormenix.utils.toTwoDecimalsAsString
import com.lormenix.views.adapters.LeavesElementsAdapter
import com.lormenix.views.base.BaseFragment
import com.lormenix.views.models.dashboard.CompositeLeaveItem
import com.lormenix.views.viewModels.SickLeaveViewModel

class SickLeaveFragment : BaseFragment(), OnChartValueSelectedListener 
{
    // Set in setupViewModel, which must run before getAdditionalDays because getAdditionalDays
    // calls getInfo on it.
    private lateinit var viewModel: SickLeaveViewModel
    // Created in setupList; getAdditionalDays clears it, so setupList has to run before the first
    // load.
    private lateinit var viewAdapter: LeavesElementsAdapter
    lateinit var binding: FragmentDashboardSickLeaveBinding
    // Bounds for arrow navigation, filled by setYearsRange; the range runs from the current year
    // to ten years later.
    private var lowestYear: Int = 0
    private var highestYear: Int = 0
    private var currentYear: Int = 0
    private var selectedDay: Int = 0
    // These four values are cached from view-model observers and are only read when createOptions
    // rebuilds the list.
    var consumedDays: Double = 0.0
    var totalConsumedDays: Double = 0.0
    var averageYear: Double = 0.0
    var historyDays = listOf<SickLeaveHistory>()
    private var totalRequests: Int = 0
    private var selectedMonth = 0
    // Last data drawn on the chart; a chart entry's x value is its index in this array, which
    // onValueSelected uses to map a tap back to its record.
    private var dataArray = arrayOf<VacationSickLeave>()

    interface OnToolbarTitleClickListener {
        fun onToolbarTitleClicked()
    }

    var toolbarTitleClickListener: OnToolbarTitleClickListener? = null

    // Read only once, in onViewCreated, so it has to be set before the view is created to take
    // effect.
    var dropDownVisible: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the fragment machinery attaches the
        // returned root.
        binding= FragmentDashboardSickLeaveBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupList()
        setupViewModel()
        setYearsRange()
        selectedDay = DateUtils.getCurrentDay()
        selectedMonth = DateUtils.getCurrentMonth()
        // Loads the current year at today's month and day, so the balance lookup starts on today's
        // date.
        getAdditionalDays(currentYear)
        setupYearClickListener()
        setupArrowVisibility()

        with(binding.toolbar){
            toolbarTitle.text = getString(R.string.GENERAL_LEAVE_SICK)
            toolbarBack.setOnClickListener { findNavController().popBackStack() }
            toolbarInfo.setOnClickListener { onClickInfo() }
        }

        binding.toolbar.toolbarTitle.setOnClickListener {
            toolbarTitleClickListener?.onToolbarTitleClicked()
        }

        // Set initial visibility of dropdownIcon
        binding.toolbar.dropdownIcon.visibility = if (dropDownVisible) View.VISIBLE else View.GONE

        // Check if the current locale is Arabic and rotate the arrows if necessary
        if (context?.let { LocalizationManager.isArabic(it) } == true) {
            // In Arabic the next arrow is turned 180 degrees and the back arrow gets a different
            // drawable; a -360 degree rotation is a full turn and leaves it visually unchanged.
            binding.backYearSickLeave.setImageResource(R.drawable.arrow_view_pager)
            binding.nextYearSickLeave.rotation = 180f
            binding.backYearSickLeave.rotation = -360f
        }


        // The info button shows a calendar icon and opens the date picker in onClickInfo.
        binding.toolbar.toolbarInfo.setImageDrawable(context?.let {
            ContextCompat.getDrawable(it, R.drawable.ic_calendar_empty_outline)
        })


        with(binding.chart1SickLeave) {

            setBackgroundColor(Color.WHITE)
            getLegend().isEnabled = false
            getDescription().isEnabled = false
            setTouchEnabled(true)
            setDragXEnabled(true)
            setOnChartValueSelectedListener(this@SickLeaveFragment)
            setDrawGridBackground(false)
            xAxis.setDrawGridLines(true)
            getAxisLeft().setDrawGridLines(false)
            getAxisRight().setDrawGridLines(false)
            // Scaling is off while X dragging stays on, so the year-long series can be panned but
            // not zoomed by gestures.
            setScaleEnabled(false)
            setPinchZoom(true)
            animateX(1500)
        }

        val xAxis = binding.chart1SickLeave.xAxis
        val yAxis = binding.chart1SickLeave.axisLeft
        yAxis.isEnabled = false

        // Twelve labels with granularity 1 give at most one label per data index.
        val labelCount = 12
        xAxis.labelCount = labelCount
        binding.chart1SickLeave.setDrawMarkers(false)
        binding.chart1SickLeave.axisRight.isEnabled = false
        yAxis.enableGridDashedLine(10f, 0f, 0f)

        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.granularity = 1f
        xAxis.setCenterAxisLabels(true)

        // Placeholder formatter; setData replaces it with month labels built from the loaded data.
        xAxis.valueFormatter = ChartValueFormatter()
    }

    private fun setYearsRange() {
        currentYear = DateUtils.getCurrentYear()
        lowestYear = currentYear
        // Example: with current year Y the arrows allow Y through Y+10, and the back arrow stays
        // hidden at Y.
        highestYear = lowestYear + 10
    }

    private fun setupYearClickListener() {
        binding.nextYearSickLeave.setOnClickListener {
            if (currentYear + 1 <= highestYear) {
                currentYear++
                getAdditionalDays(currentYear)
            }
        }

        binding.backYearSickLeave.setOnClickListener {
            // Each arrow moves one year within the range and reloads; clicks beyond the bounds are
            // ignored.
            if (currentYear - 1 >= lowestYear) {
                currentYear--
                getAdditionalDays(currentYear)
            }
        }
    }

    private fun setupArrowVisibility() {
        // Re-run on every load so the arrows follow currentYear; next hides at highestYear and
        // back shows only above lowestYear.
        binding.backYearSickLeave.visibility = if (currentYear > lowestYear) View.VISIBLE else View.GONE
        binding.nextYearSickLeave.visibility = if (currentYear >= highestYear) View.GONE else View.VISIBLE
    }



    @SuppressLint("SetTextI18n")
    private fun getAdditionalDays(year: Int) {
        binding.progressBarContainerSickLeave.visibility = View.VISIBLE
        setupArrowVisibility()
        // Month and day are not zero-padded here: year Y, month 3, day 7 gives "Y-3-7", which
        // DateUtils then shortens before ", Y" is appended for the label.
        val date = year.toString() + "-" + selectedMonth + "-" + selectedDay
        var startDate = DateUtils.getShortDate(date)
        startDate += ",  $year"
        // This local String label shadows the currentYear field.
        val currentYear = DateUtils.getStringDateFromString2(startDate, requireContext())

        binding.currentYearLabelSickLeave.text = currentYear
        // The list is emptied before the request, so old rows are gone while the new year loads.
        viewAdapter.setNewList(listOf())
        totalRequests = 0
        viewModel.getInfo(year)
    }

    private fun setupList() {
        val viewManager = LinearLayoutManager(this.context)
        // Item clicks are ignored.
        viewAdapter = LeavesElementsAdapter(listOf()) {_ ->}

        binding.additionalElementsSickLeave.apply {
            layoutManager = viewManager
            adapter = viewAdapter
        }
    }

    private fun setupViewModel() {
        binding.contentView.visibility = View.VISIBLE
        binding.progressBarContainerSickLeave.visibility = View.VISIBLE
        viewModel = ViewModelProvider(this).get(SickLeaveViewModel::class.java)
        val year = DateUtils.getCurrentYear()

        getObservers()
        // Requests the current year; onViewCreated then calls getAdditionalDays, which requests it
        // again.
        viewModel.getInfo(year)
    }

    private fun getObservers() {
        viewModel.getChartData.observe(viewLifecycleOwner) {
            // Runs before the emptiness check, so the progress bar hides and the list is rebuilt
            // from cached values even when the chart data is empty.
            getRequests()
            viewModel.getChartData.value?.let { leaves ->
                if (leaves.isNotEmpty()) {
                    setData(leaves)
                    binding.chart1SickLeave.invalidate()

                    val balance = leaves.find {
                        // Matches the record whose date string contains the zero-padded selected
                        // date, for example "Y-03-07"; if none matches the label shows "-".
                        it.date?.contains(makeDate(currentYear, selectedMonth, selectedDay)) == true
                    }

                    binding.yearBalanceSickLeave.text = if (balance != null)  balance.balance.toString() else "-"
                }
            }
        }
        // The next four observers only store values; the list reflects them the next time
        // getRequests runs.
        viewModel.getAverageSickLeaveDays.observe(viewLifecycleOwner) {
            it.let { sd ->
                averageYear = sd
            }
        }

        viewModel.getHistoryDays.observe(viewLifecycleOwner) {
            it.let { sd ->
                historyDays = sd
            }
        }
        viewModel.getConsumedDays.observe(viewLifecycleOwner) {
            it.let { sd ->
                consumedDays = sd
            }
        }
        viewModel.getTotalConsumedDays.observe(viewLifecycleOwner) {
            it.let { sd ->
                totalConsumedDays = sd
            }
        }

        viewModel.getFinished.observe(viewLifecycleOwner) {
            // The list is rebuilt only when this value equals 5.
            if(it == 5)
                getRequests()
        }
    }

    private fun makeDate(year: Int, month: Int, day: Int): String {
        // Pads single-digit months and days: (Y, 3, 7) gives "Y-03-07", while 11 and 12 stay
        // unchanged.
        return "$year-${if(month < 10) "0$month" else month.toString()}-${if(day < 10) "0$day" else day.toString()}"
    }

    private fun getRequests() {

        binding.progressBarContainerSickLeave.visibility = View.GONE

        // Replaces the adapter contents with rows built from the cached fields.
        viewAdapter.setNewList(createOptions())
    }

    // Builds three top-level rows: consumed days for the selected period with one child per
    // history entry, total consumed days, and average days per year, each value shown with two
    // decimals.
    private fun createOptions() : List<CompositeLeaveItem>
    {
        val listBig = mutableListOf<CompositeLeaveItem>()

        val list = mutableListOf<CompositeLeaveItem>()


        for (item in historyDays)
        {
            // History entries with zero days spent are skipped; if none remain, the first row gets
            // an empty child list rather than null.
            if(item.daysSpent != 0.0)
            {
                var date = DateUtils.getDateForViewShort(item.startDate)
                date += " - ${DateUtils.getDateForViewShort(item.endDate)}"
                // Each child is labelled "start - end" in short form, with an icon chosen from the
                // entry's status.
                list.add(CompositeLeaveItem(date, ViewUtil.iconSelector(item.status), null, isSubElement = true, isForDescription = false, value = item.daysSpent.toTwoDecimalsAsString()))
            }
        }
        listBig.add(CompositeLeaveItem(getString(R.string.GENERAL_CONSUMED_PER_SELECTED_PERIOD), R.drawable.ic_unpaid_leave, list, false, isForDescription = false, value = consumedDays.toTwoDecimalsAsString()))

        listBig.add(CompositeLeaveItem(getString(R.string.PROFILE_LEAVE_TOTAL_CONSUMED), R.drawable.ic_time_left, null, false, isForDescription = false, value = totalConsumedDays.toTwoDecimalsAsString()))
        listBig.add(CompositeLeaveItem(getString(R.string.PROFILE_LEAVE_AVERAGE_PER_YEAR), R.drawable.average_per_year, null, false, isForDescription = false, value = averageYear.toTwoDecimalsAsString()))

        return listBig
    }


    // Builds x-axis labels starting at the first record's month m, running to December and
    // wrapping from January back to m. For m = 4 this gives Apr to Dec (9) and Jan to Apr (4), so
    // 13 labels. For any m in 1..12 the start month appears twice.
    private fun createArray(startDate: String?) : Array<String> {
        val currentMonth = DateUtils.getMontFromString(startDate)
        var array = arrayOf<String>()
        for(i in currentMonth..12) {
            array += CalendarUtil.getMonthStringShort(i)
        }

        for(i in 1..currentMonth) {
            array += CalendarUtil.getMonthStringShort(i)
        }

        for(i in array.indices) {
            Log.d("QWER", array[i])
        }

        return array
    }

    private fun setData(data: Collection<VacationSickLeave>) {
        val values = ArrayList<Entry>()
        // Reads dataArray[0], so the data must be non-empty; the only caller checks this first.
        dataArray = data.toTypedArray()

        binding.chart1SickLeave.xAxis.valueFormatter = ChartImputValueFormatter(createArray(dataArray[0].date))

        for (i in dataArray.indices) {
            val balance = dataArray[i].balance

            // x is the record's position and y its balance, so the points are evenly spaced
            // whatever the dates are.
            val entry =
                Entry(i.toFloat(), balance.toFloat())
            values.add(entry)
        }


        val set1: LineDataSet

        // When a data set already exists, only its values are swapped and the chart is notified;
        // the styling in the else branch is applied only when the set is first created.
        if (binding.chart1SickLeave.data != null && binding.chart1SickLeave.data.dataSetCount > 0) {
            set1 = binding.chart1SickLeave.data.getDataSetByIndex(0)
                    as LineDataSet
            set1.values = values
            set1.notifyDataSetChanged()
            binding.chart1SickLeave.data.notifyDataChanged()
            binding.chart1SickLeave.notifyDataSetChanged()
        } else {

            set1 = LineDataSet(values, "DataSet 1")

            set1.setDrawIcons(false)
            set1.color = ContextCompat.getColor(requireContext(), R.color.green_1)
            set1.setCircleColor(Color.BLACK)
            set1.setDrawCircles(false)
            set1.lineWidth = 1f
            set1.circleRadius = 3f
            set1.setDrawCircleHole(false)
            set1.formLineWidth = 1f
            // The dash effect affects only the legend form, and the legend is disabled in
            // onViewCreated.
            set1.formLineDashEffect = DashPathEffect(floatArrayOf(50f, 50f), 0f)
            set1.formSize = 15f
            set1.valueTextSize = 9f
            set1.enableDashedHighlightLine(10f, 5f, 0f)
            set1.setDrawHorizontalHighlightIndicator(false)
            set1.setDrawFilled(true)
            set1.highLightColor = ContextCompat.getColor(requireContext(), R.color.green_1)

            val gradient = ContextCompat.getDrawable(requireContext(), R.drawable.chart_gradient_background)

            set1.fillDrawable = gradient

            val dataSets = ArrayList<ILineDataSet>()
            dataSets.add(set1) // add the data sets

            val lineData = LineData(dataSets)
            binding.chart1SickLeave.data = lineData
        }
    }

    fun onClickInfo() {
        val picker = context?.let {
            // DatePickerDialog months are 0-based while selectedMonth is 1-based, hence the -1
            // when opening and +1 on return.
            DatePickerDialog(it,{ _, year, month, dayOfMonth ->
                currentYear = year
                selectedDay = dayOfMonth
                selectedMonth = month + 1
                getAdditionalDays(year)
            }, currentYear, selectedMonth - 1, selectedDay)
        }
        picker!!.show()
    }

    override fun onValueSelected(e: Entry, h: Highlight?) {
        // e.x holds the index assigned in setData, so it maps straight to the tapped record in
        // dataArray.
        binding.yearBalanceSickLeave.text = dataArray[e.x.toInt()].balance.toString()
        // The year label shows the tapped record's date, formatted by DateUtils.
        val currentYear = DateUtils.getStringDateFromString(dataArray[e.x.toInt()].date)

        binding.currentYearLabelSickLeave.text = currentYear
    }

    override fun onNothingSelected() {
        Log.i("Nothing selected", "Nothing selected.")
    }
}
