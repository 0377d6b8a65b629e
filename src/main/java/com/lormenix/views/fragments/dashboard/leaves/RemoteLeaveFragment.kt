/*
 * Shows a user's remote-work consumption for a chosen date as a line chart, a balance label, three
 * summary rows and a policy list, all fed by RemoteLeaveViewModel. onViewCreated sets the starting
 * date and builds the adapters. It then registers the LiveData observer and only after that
 * requests data, so the adapters exist before any emission arrives. The year arrows and the
 * toolbar date picker change currentYear, selectedMonth and selectedDay. Each change goes through
 * getAdditionalDays, which rebuilds a yyyy-MM-dd date and asks the view model to fetch again. Each
 * emission redraws the chart through setData and caches the totals that createOptions turns into
 * rows. It also stores the monthly points that onValueSelected reads when a point is tapped.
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
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.lormenix.R
import com.lormenix.api.core.UserInfo
import com.lormenix.api.models.CompensationComponent
import com.lormenix.api.models.RemoteWorkAssignment
import com.lormenix.api.models.RemoteWorkCompensation
import com.lormenix.api.models.RemoteWorkPolicy
import com.lormenix.api.models.RemoteWorkChart
import com.lormenix.api.models.RemoteWorkConsumption
import com.lormenix.databinding.FragmentRemoteLeaveBinding
import com.lormenix.utils.ChartValueFormatter
import com.lormenix.utils.DateUtils
import com.lormenix.utils.LocalizationManager
import com.lormenix.utils.Resource
import com.lormenix.utils.toTwoDecimalsAsString
import com.lormenix.views.adapters.DashboardRemoteLeavePolicyAdapter
import com.lormenix.views.adapters.LeavesElementsAdapter
import com.lormenix.views.base.BaseFragment
import com.lormenix.views.models.dashboard.CompositeLeaveItem
import com.lormenix.views.viewModels.RemoteLeaveViewModel
import java.util.Calendar
import java.util.Locale

/**
 * The fragment is its own chart listener, so a tapped point goes to onValueSelected and a cleared
 * selection goes to onNothingSelected.
 */
class RemoteLeaveFragment : BaseFragment(), OnChartValueSelectedListener {

    /**
     * Read only once, in onViewCreated, to show or hide the toolbar dropdown icon. A host must set
     * it before the view is created for it to have any effect.
     */
    var dropDownVisible: Boolean = false
    private var _binding: FragmentRemoteLeaveBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Holds the latest Resource copied in the observer, which may carry null data.
     */
    var chartData: Resource<RemoteWorkChart>? = null
    private lateinit var viewModel: RemoteLeaveViewModel
    private lateinit var adapter: DashboardRemoteLeavePolicyAdapter
    private lateinit var viewAdapter: LeavesElementsAdapter

    /**
     * Year used for both the date label and the fetch. It starts from Calendar and is then
     * overwritten by setYearsRange with DateUtils.getCurrentYear.
     */
    private var currentYear: Int = 0
    /**
     * Bounds set by setYearsRange: lowestYear is the starting year and highestYear is ten years
     * later. Both are used only to toggle the arrow buttons.
     */
    private var highestYear: Int = 0
    private var lowestYear: Int = 0

    /**
     * Month is one-based (1 to 12). Month and day of month are combined with currentYear into the
     * requested date.
     */
    private var selectedMonth = 0
    private var selectedDay = 0

    /**
     * Figures from the last chart response that had data. They stay at zero until the first such
     * emission, and createOptions formats them.
     */
    private var consumedDays: Double = 0.0
    private var totalConsumedDays: Double = 0.0
    private var averageYear: Double = 0.0

    /**
     * Consumption records of the last drawn chart, kept in the same order as the chart's x indices
     * so that a tapped entry maps back to its record.
     */
    private var dataArray: List<RemoteWorkConsumption> = emptyList()

    /**
     * Set by the host; while it is null, tapping the toolbar title does nothing.
     */
    var toolbarTitleClickListener: OnToolbarTitleClickListener? = null

    companion object {
        fun newInstance(): RemoteLeaveFragment {
            return RemoteLeaveFragment()
        }
    }

    /**
     * Callback through which the host learns that the toolbar title was tapped.
     */
    interface OnToolbarTitleClickListener {
        fun onToolbarTitleClicked()
    }



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the fragment manager adds the returned root
        // itself.
        _binding = FragmentRemoteLeaveBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The calendar seeds the month and day; the year read here is replaced shortly after by
        // setYearsRange.
        val calendar = Calendar.getInstance()
        currentYear = calendar.get(Calendar.YEAR)
        selectedMonth = calendar.get(Calendar.MONTH) + 1 // Calendar.MONTH es de 0 a 11
        selectedDay = calendar.get(Calendar.DAY_OF_MONTH)
        updateDateDisplay()

        // Must run before setupViewModel, because the observer registered there uses both
        // adapters.
        setupList()

        setupViewModel()
        // Runs before the first fetch so the arrow bounds are known when getAdditionalDays calls
        // setupArrowVisibility.
        setYearsRange()
        getAdditionalDays(currentYear)
        setupYearClickListener()
        setupArrowVisibility()

        binding.toolbar.apply {
            toolbarTitle.text = getString(R.string.GENERAL_REMOTE_WORK)
            toolbarBack.setOnClickListener { findNavController().popBackStack() }
            toolbarInfo.setOnClickListener { onClickInfo() }
            toolbarTitle.setOnClickListener {
                toolbarTitleClickListener?.onToolbarTitleClicked()
            }
            dropdownIcon.visibility = if (dropDownVisible) View.VISIBLE else View.GONE
            // The info icon is shown as a calendar because tapping it opens the date picker in
            // onClickInfo.
            toolbarInfo.setImageDrawable(context?.let {
                ContextCompat.getDrawable(
                    it, R.drawable.ic_calendar_empty_outline
                )
            })
        }

        context?.let {
            // For Arabic, the back arrow gets a different drawable and the next arrow is turned
            // 180 degrees. A -360 rotation is a full turn, so the back arrow's direction comes
            // from the new drawable alone.
            if (LocalizationManager.isArabic(it)) {
                binding.backYear.setImageResource(R.drawable.arrow_view_pager)
                binding.nextYear.rotation = 180f
                binding.backYear.rotation = -360f
            }
        }

        binding.chart.setBackgroundColor(Color.WHITE)
        binding.chart.legend.isEnabled = false
        binding.chart.description.isEnabled = false
        // Touch must stay enabled for taps to reach onValueSelected.
        binding.chart.setTouchEnabled(true)
        binding.chart.isDragXEnabled = true
        binding.chart.setOnChartValueSelectedListener(this)
        binding.chart.setDrawGridBackground(false)

        val xAxis = binding.chart.xAxis
        xAxis.setDrawGridLines(true)

        val leftAxis = binding.chart.axisLeft
        leftAxis.setDrawGridLines(false)
        val rightAxis: YAxis = binding.chart.axisRight
        rightAxis.setDrawGridLines(false)
        binding.chart.setScaleEnabled(false)
        binding.chart.setPinchZoom(true)
        binding.chart.animateX(1500)
        (binding.chart.axisLeft).isEnabled = false
        // Twelve labels with a granularity of 1 give one label per index step, matching the
        // integer x values that setData assigns to consumption points.
        xAxis.setLabelCount(12)

        binding.chart.setDrawMarkers(false)
        binding.chart.axisRight.isEnabled = false
        leftAxis.enableGridDashedLine(
            10f,
            0f,
            0f
        )
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.setGranularity(1f)
        xAxis.setCenterAxisLabels(true)

        // The label text for each x value comes from ChartValueFormatter.
        xAxis.valueFormatter = ChartValueFormatter()

    }

    private fun updateDateDisplay() {
        // Locale.ENGLISH keeps ASCII digits in the padded parts whatever the device locale is. For
        // example, year 2025, month 3 and day 7 give "2025-03-07", which matches the yyyy-MM-dd
        // pattern below.
        val monthFormatted = String.format(Locale.ENGLISH, "%02d", selectedMonth)
        val dayFormatted = String.format(Locale.ENGLISH, "%02d", selectedDay)
        val selectedDate = "$currentYear-$monthFormatted-$dayFormatted"
        // The date string is read with the yyyy-MM-dd format and rendered with the MMM dd, yyyy
        // pattern through DateUtils.
        binding.currentYearLabel.text = DateUtils.getCustomDateString(
            "MMM dd, yyyy",
            selectedDate,
            DateUtils.getCustomDateFormat("yyyy-MM-dd")
        )
        binding.currentYearLabel.visibility = View.VISIBLE
    }

    private fun setupList() {
        val listItems: List<CompositeLeaveItem> = emptyList()
        viewAdapter = LeavesElementsAdapter(listItems) { selectedItem ->
        }
        // The composite list starts empty; getRequests replaces its items after each emission.
        val recyclerView: RecyclerView = binding.rvCompositeItems
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = viewAdapter
        adapter = DashboardRemoteLeavePolicyAdapter(requireContext())
        binding.rvPolicy.layoutManager = LinearLayoutManager(binding.rvPolicy.context)
        binding.rvPolicy.adapter = adapter
    }


    private fun setupViewModel() {
        // Scoped to the fragment, so the same view model instance is returned across view
        // recreation.
        viewModel = ViewModelProvider(this)[RemoteLeaveViewModel::class.java]
        getObservers()
    }

    private fun setYearsRange() {
        // lowestYear equals the starting year, so the back arrow stays hidden until next has been
        // tapped at least once.
        currentYear = DateUtils.getCurrentYear()
        lowestYear = currentYear
        highestYear = currentYear + 10
    }

    private fun setupYearClickListener() {
        // The arrows change only the year; month and day are kept, so going back from 2026-03-07
        // requests 2025-03-07.
        binding.backYear.setOnClickListener {
            currentYear -= 1
            getAdditionalDays(currentYear)
        }

        binding.nextYear.setOnClickListener {
            currentYear += 1
            getAdditionalDays(currentYear)
        }

    }

    private fun setupArrowVisibility() {
        // Example: starting in 2025, the range is 2025 to 2035. Back shows only above 2025, and
        // next hides once 2035 is reached. A year picked outside the range hides only the arrow on
        // that side: 2020 hides back, and 2040 hides next.
        binding.backYear.visibility = if (currentYear > lowestYear) View.VISIBLE else View.GONE
        binding.nextYear.visibility = if (currentYear >= highestYear) View.GONE else View.VISIBLE
    }

    private fun getAdditionalDays(year: Int) {
        // Visibility is refreshed first so that every path changing the year keeps the arrows in
        // step.
        setupArrowVisibility()
        val monthFormatted = String.format(Locale.ENGLISH, "%02d", selectedMonth)
        val dayFormatted = String.format(Locale.ENGLISH, "%02d", selectedDay)
        val selectedDate = "$year-$monthFormatted-$dayFormatted"
        updateDateDisplay()
        // Each call starts a new fetch, and its result arrives only through the remoteWorkData
        // observer.
        viewModel.fetchChartData(UserInfo.getUser().id, selectedDate)
    }


    private fun onClickInfo() {
        // The chosen date replaces all three fields, so the picker is the only way to change the
        // month and day. The year it returns may fall outside lowestYear and highestYear.
        val datePickerDialog = DatePickerDialog(
            requireContext(), { _, year, month, dayOfMonth ->
                currentYear = year
                selectedMonth = month + 1
                selectedDay = dayOfMonth
                getAdditionalDays(currentYear) // Llamar a la API
            }, currentYear, selectedMonth - 1, selectedDay
        ) // Mes en DatePickerDialog es de 0 a 11
        datePickerDialog.show()
    }

    private fun getRequests() {
        // Called from the observer on every emission, so the spinner is hidden even when an
        // emission carries no data.
        binding.progressBarContainer.visibility = View.GONE
        viewAdapter.setNewList(createOptions())
    }

    /**
     * Returns exactly three rows in a fixed order: consumed for the selected period, total
     * consumed and average per year. Each value is formatted with toTwoDecimalsAsString.
     */
    private fun createOptions(): List<CompositeLeaveItem> {

        val consumedPerSelectedPeriod = consumedDays.toTwoDecimalsAsString()
        val totalConsumed = totalConsumedDays.toTwoDecimalsAsString()
        val average = averageYear.toTwoDecimalsAsString()

        val items = mutableListOf<CompositeLeaveItem>()

        items.add(
            CompositeLeaveItem(
                getString(R.string.GENERAL_CONSUMED_PER_SELECTED_PERIOD),
                R.drawable.ic_unpaid_leave,
                value = consumedPerSelectedPeriod
            )
        )
        items.add(
            CompositeLeaveItem(
                getString(R.string.PROFILE_LEAVE_TOTAL_CONSUMED),
                R.drawable.ic_time_left,
                value = totalConsumed
            )
        )
        items.add(
            CompositeLeaveItem(
                getString(R.string.PROFILE_LEAVE_AVERAGE_PER_YEAR),
                R.drawable.average_per_year,
                value = average
            )
        )

        return items
    }

    @SuppressLint("SetTextI18n")
    private fun getObservers() {
        // The lambda below uses this instance captured at registration rather than reading
        // _binding on each emission.
        val binding = binding
        // Tied to viewLifecycleOwner, so it stops with the view. getRequests runs on every
        // emission, even when data is null, which always hides the progress bar; it runs after
        // the figures below are read, so the list shows this emission's values.
        viewModel.remoteWorkData.observe(viewLifecycleOwner) {
            // Reads the LiveData's current value rather than the lambda parameter. Inside the let,
            // it refers to that Resource.
            chartData = viewModel.remoteWorkData.value
            chartData?.let {
                // When data is null, the chart, labels, cached figures and policy keep their
                // previous state, and only getRequests runs.
                if (it.data != null) {
                    val remoteWorkChart = it.data!!
                    setData(remoteWorkChart)
                    binding.chart.invalidate()
                    val balance =
                        remoteWorkChart.consumption.firstOrNull()?.balance
                    // The first point's balance sets the headline: "2.7" parses and truncates to
                    // 2, while a null, unparsable or absent first point gives 0. Only exactly 1
                    // takes the singular string.
                    val balanceInt = balance?.toDoubleOrNull()?.toInt() ?: 0
                    binding.yearBalanceRemoteLeave.text =
                        if (balanceInt == 1) "$balanceInt ${getString(R.string.GENERAL_DAY)}" else "$balanceInt ${getString(
                            R.string.GENERAL_DAYS
                        )}"

                    consumedDays = remoteWorkChart.totalConsumption.toDouble()
                    totalConsumedDays = remoteWorkChart.yearlyTotalConsumption.toDouble()
                    averageYear = remoteWorkChart.yearlyAverageConsumption.toDouble()

                    val policy = remoteWorkChart.assignment.policy
                    adapter.updatePolicy(policy)

                    // The no-history view is hidden and the chart shown only when data is present;
                    // nothing in this observer reverses that.
                    binding.noHistoryContainer.visibility = View.GONE
                    binding.chart.visibility = View.VISIBLE
                }
            }
            getRequests()
        }
    }

    private fun setData(remoteWorkChart: RemoteWorkChart) {
        // Each record becomes an Entry with x equal to its list index and y equal to its balance,
        // so twelve months map to x 0 through 11. A null or unparsable balance plots as 0.
        val values = ArrayList<Entry>()
        dataArray = remoteWorkChart.consumption
        var index = 0
        for (item in dataArray) {
            val balance = item.balance?.toFloatOrNull() ?: 0f
            values.add(
                Entry(
                    index.toFloat(), balance
                )
            )
            index++
        }

        // Reuse path: when a dataset already exists, only its values are swapped and the chart
        // recomputes, keeping the styling applied on the first draw.
        if (binding.chart.data != null && binding.chart.data.dataSetCount > 0) {
            val set1: LineDataSet = binding.chart.data!!.getDataSetByIndex(0) as LineDataSet
            set1.values = values
            set1.notifyDataSetChanged()
            binding.chart.data!!.notifyDataChanged()
            binding.chart.notifyDataSetChanged()
        } else {
            // First draw: builds a green line without circles, with a gradient fill below it and a
            // dashed highlight line with no horizontal indicator.
            val set1 = LineDataSet(values, "DataSet 1")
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
            set1.valueTextColor = Color.BLACK
            set1.enableDashedHighlightLine(10f, 5f, 0f)
            set1.setDrawHorizontalHighlightIndicator(false)
            set1.setDrawFilled(true)
            set1.highLightColor = ContextCompat.getColor(requireContext(), R.color.green_1)
            set1.fillDrawable = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.chart_gradient_background
            )
            val dataSets = ArrayList<ILineDataSet>()
            dataSets.add(set1)
            val data = LineData(dataSets)
            binding.chart.data = data
        }
        binding.chart.invalidate()
    }

    @SuppressLint("SetTextI18n")
    override fun onValueSelected(e: Entry, h: Highlight?) {
        val binding = binding
        val dataArraySize = dataArray.size
        // Entry x values are list indices from setData, so truncating to Int and checking 0 until
        // size maps the tap back to dataArray and ignores any index outside it.
        if (e.x.toInt() in 0..< dataArraySize) {
            val selectedData = dataArray[e.x.toInt()]
            // Actualiza la interfaz de usuario con la información del dato seleccionado
            val balanceInt = selectedData.balance?.toDoubleOrNull()?.toInt() ?: 0
            binding.yearBalanceRemoteLeave.text =
                if (balanceInt == 1) "$balanceInt ${getString(R.string.GENERAL_DAY)}" else "$balanceInt ${getString(
                    R.string.GENERAL_DAYS
                )}"
            // Shows the tapped point's date, replacing the selected-date text until
            // updateDateDisplay runs again.
            binding.currentYearLabel.text =
                DateUtils.getStringDateFromString(selectedData.date)
            binding.currentYearLabel.visibility = View.VISIBLE
        }
    }

    override fun onNothingSelected() {
        // Clearing a selection only logs; the labels keep the last tapped point's values.
        Log.i("Nothing selected", "Nothing selected.")
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding here lets the view hierarchy be collected while the fragment
        // instance lives on in the back stack.
        _binding = null
    }


}

/**
 * Builds a fixed one-year RemoteWorkChart: twelve monthly points, each with balance "10" and dated
 * the first of its month, plus string totals and a single-policy assignment.
 */
private fun getSampleData(): RemoteWorkChart {
    val consumption = listOf(
        RemoteWorkConsumption("10", "2025-01-01T00:00:00+00:00"),
        RemoteWorkConsumption("10", "2025-02-01T00:00:00+00:00"),
        RemoteWorkConsumption("10", "2025-03-01T00:00:00+00:00"),
        RemoteWorkConsumption("10", "2025-04-01T00:00:00+00:00"),
        RemoteWorkConsumption("10", "2025-05-01T00:00:00+00:00"),
        RemoteWorkConsumption("10", "2025-06-01T00:00:00+00:00"),
        RemoteWorkConsumption("10", "2025-07-01T00:00:00+00:00"),
        RemoteWorkConsumption("10", "2025-08-01T00:00:00+00:00"),
        RemoteWorkConsumption("10", "2025-09-01T00:00:00+00:00"),
        RemoteWorkConsumption("10", "2025-10-01T00:00:00+00:00"),
        RemoteWorkConsumption("10", "2025-11-01T00:00:00+00:00"),
        RemoteWorkConsumption("10", "2025-12-01T00:00:00+00:00")
    )

    // Numeric policy fields are strings ("60", "0"), and the optional Arabic name stays null.
    val policy = RemoteWorkPolicy(
        name = "Standard Remote Work Policy",
        nameArabic = null,
        balance = "60",
        dayBasis = "WORKING_DAYS",
        periodBasis = "YEARLY",
        compensations = listOf(RemoteWorkCompensation(CompensationComponent("Basic", null))),
        carryoverType = "NONE",
        carryoverBalance = "0",
        isIneligibleDaysEnabled = true,
        ineligibleDaysOfWeek = listOf("FRIDAY", "SATURDAY"),
        isMinServiceRequired = false,
        minServicePeriod = null,
        minServicePeriodUnit = null,
        isProbationPeriodAllowed = true,
        isPartialLeaveAllowed = false
    )

    // The assignment carries only the policy, which the observer hands to the policy adapter.
    val assignment = RemoteWorkAssignment(
        policy = policy
    )

    return RemoteWorkChart(
        consumption = consumption,
        totalConsumption = "64",
        yearlyTotalConsumption = "64",
        yearlyAverageConsumption = "5.33",
        assignment = assignment,
        balance = "60"
    )
}
