/*
 * Bottom sheet that shows the totals and per-category day counts of one time sheet passed to it as
 * JSON. onCreate parses the argument into timeSheetDetails. onViewCreated then fills the hour
 * totals, the working-day count and a list of labelled counts from it. When nothing was parsed,
 * the hours show 0 and the counts stay empty.
 */
package com.lormenix.views.fragments.profile.workspace.time

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lormenix.R
import com.lormenix.databinding.FragmentAttendanceInfoBinding
import com.lormenix.models.profile.time.EmployeeTimeSheet
import com.lormenix.utils.ServerUtils
import com.lormenix.views.adapters.profile.AttendanceInfoAdapter
import kotlin.math.roundToInt

class AttendanceInfoFragment : BottomSheetDialogFragment() {

    /**
     * A missing arguments bundle leaves the initial value in place; a missing key gives null from
     * getString, and then no sheet is parsed.
     */
    private var attendancesString: String? = ""
    /**
     * Null whenever no JSON was passed; every read below uses safe calls on it.
     */
    private var timeSheetDetails: EmployeeTimeSheet? = null
    private lateinit var dialog: BottomSheetDialog
    private lateinit var binding: FragmentAttendanceInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            attendancesString = it.getString(ATTENDANCE)
            if (attendancesString != null) {
                timeSheetDetails = ServerUtils.GSONConfiguration.fromJson(
                    attendancesString,
                    EmployeeTimeSheet::class.java
                )
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Kept in a field; the cast relies on BottomSheetDialogFragment creating a
        // BottomSheetDialog.
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAttendanceInfoBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeAppCompatImageView.setOnClickListener {
            // Dismisses at once rather than posting the dismissal.
            dismissNow()
        }

        // Times are in seconds; shown as rounded hours
        val totalScheduled = timeSheetDetails?.totalTimeScheduled ?: 0
        val totalWorked = timeSheetDetails?.totalTimeWorked ?: 0
        val difference = totalScheduled - totalWorked

        // Example: 144000 seconds scheduled and 136800 worked give a difference of 7200, shown as
        // 2; a value of 5400 gives 1.5, shown as 2.
        binding.hoursCountMaterialTextView.text = (totalScheduled / 3600.0).roundToInt().toString()
        binding.actualHoursCountMaterialTextView.text = (totalWorked / 3600.0).roundToInt().toString()
        binding.differenceHoursCountMaterialTextView.text = (difference / 3600.0).roundToInt().toString()
        // Set as given with no conversion; it is null, and the view empty, when no sheet was
        // parsed.
        binding.daysCountMaterialTextView.text = timeSheetDetails?.workingDaysCount

        // The list order sets the row order in the adapter. Each label is paired with its count
        // and colour, and a count stays empty when no time sheet was parsed.
        val info = arrayListOf<Triple<String, String, Int?>>(
            Triple(getString(R.string.GENERAL_PRESENT), timeSheetDetails?.presentDaysCount.orEmpty(), R.color.standard_green),
            Triple(getString(R.string.GENERAL_FOR_REVIEW), timeSheetDetails?.needsReviewCount?.toString().orEmpty(), R.color.orange),
            Triple(getString(R.string.GENERAL_LEAVES), timeSheetDetails?.leaveDaysCount.orEmpty(), R.color.standard_blue),
            Triple(getString(R.string.TIME_TIMESHEETS_DAY_WEEKEND_DESC), timeSheetDetails?.weekendDaysCount?.toString().orEmpty(), R.color.brand_secondary),
            Triple(getString(R.string.GENERAL_HOLIDAY), timeSheetDetails?.holidayDaysCount?.toString().orEmpty(), R.color.pink),
            Triple(getString(R.string.GENERAL_NO_INFO), timeSheetDetails?.noInfoDaysCount.orEmpty(), R.color.gull_gray)
        )

        // A new vertical layout manager and adapter are set each time the view is created.
        binding.daysInfoEmptyState.recordsRecyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.daysInfoEmptyState.recordsRecyclerView.adapter = AttendanceInfoAdapter(info, requireContext())

    }
}
