/*
 * Shows a list of employees, one row each, with the name, job title and avatar or initials. An
 * optional eye icon reports the tapped employee through onClick. An optional date range comes from
 * the start and end fields that overviewLeaveType selects. Those timestamps are parsed with the
 * pattern yyyy-MM-dd'T'HH:mm:ss and rendered as "MMM dd, yyyy" joined by a hyphen. The
 * showDateRange and hideEye flags apply alike to every row.
 */
package com.lormenix.views.adapters.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.databinding.RowWhoInOutBinding
import com.lormenix.models.profile.Employee
import com.lormenix.utils.AppEnums.OverViewTypes
import com.lormenix.utils.DateUtils
import com.lormenix.utils.UserIndicator
import com.lormenix.utils.ViewUtil

class WhoIsAdapter(
    private val employees: List<Employee>,
    private val showDateRange: Boolean = false,
    private val overviewLeaveType: OverViewTypes?,
    private val context: Context,
    private val hideEye: Boolean = false,
    private val onClick: ((Employee) -> Unit),
) : RecyclerView.Adapter<WhoIsAdapter.ViewHolder>() {

    /**
     * This field holds the most recently inflated binding, while inside ViewHolder the
     * constructor's own binding shadows it, so each row uses its own views.
     */
    private lateinit var binding: RowWhoInOutBinding
    override fun getItemCount(): Int {
        return employees.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflation uses the adapter's context rather than the parent's.
        binding = RowWhoInOutBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(employees[position])
    }

    inner class ViewHolder(val binding: RowWhoInOutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(employee: Employee) {
            // The listener is reassigned on every bind, so a recycled row reports the employee it
            // now shows.
            binding.eyeAppCompatImageView.setOnClickListener { onClick.invoke(employee) }
            // Visibility is set in both branches because recycled rows keep whatever state the
            // previous bind left.
            if (hideEye) {
                ViewUtil.gone(binding.eyeAppCompatImageView)
            } else {
                ViewUtil.show(binding.eyeAppCompatImageView)
            }
            if (showDateRange) {
                // The range text is computed from overviewLeaveType before the view is made
                // visible on the next line.
                updateDateRange(employee)
                ViewUtil.show(binding.dateRangeMaterialTextView)
            } else {
                ViewUtil.gone(binding.dateRangeMaterialTextView)
            }
            binding.employeeNameMaterialTextView.text = employee.fullName
            binding.jobDescriptionMaterialTextView.text = employee.job?.name
            // A null fullName is passed as an empty string to the avatar or initials helper.
            UserIndicator.setupIconOrInitials(
                employee.avatarThumbPath,
                employee.fullName ?: "",
                binding.personalImageHolder.userIcon,
                binding.personalImageHolder.userInitials,
                context
            )
        }

        private fun updateDateRange(employee: Employee) {
            // Each leave type reads its own pair of start and end fields, and types not listed
            // here give an empty string.
            val dateRange = when (overviewLeaveType) {
                OverViewTypes.VACATION -> getDateRange(
                    employee.vacationStartDate,
                    employee.vacationEndDate
                )

                OverViewTypes.SPECIAL -> getDateRange(
                    employee.specialLeaveStartDate,
                    employee.specialLeaveEndDate
                )

                OverViewTypes.SICK -> getDateRange(
                    employee.sickStartDate,
                    employee.sickEndDate
                )

                OverViewTypes.UNPAID -> getDateRange(
                    employee.unpaidLeaveStartDate,
                    employee.unpaidLeaveEndDate
                )

                OverViewTypes.BUSINESS -> getDateRange(
                    employee.businessTripStartDate,
                    employee.businessTripEndDate
                )

                OverViewTypes.REMOTE -> getDateRange(
                    employee.remoteWorkStartDate,
                    employee.remoteWorkEndDate
                )

                // ON_SITE has no date fields, so the range is left empty and the view is hidden.
                OverViewTypes.ON_SITE -> {
                    ViewUtil.gone(binding.dateRangeMaterialTextView)
                    ""
                }

                else -> {
                    ""
                }
            }
            binding.dateRangeMaterialTextView.text = dateRange
            // An empty result, from the else branch, ON_SITE, or both bounds missing, hides the
            // view.
            if (dateRange.isEmpty()) {
                ViewUtil.gone(binding.dateRangeMaterialTextView)
            }
        }

        private fun getDateRange(startDate: String?, endDate: String?): String {
            // Incoming timestamps are expected in this pattern, and both bounds are reformatted to
            // "MMM dd, yyyy".
            val inputFormat = DateUtils.getCustomDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            val start = DateUtils.getCustomDateString("MMM dd, yyyy", startDate, inputFormat)
            val end = DateUtils.getCustomDateString("MMM dd, yyyy", endDate, inputFormat)
            // Only hide the range when neither bound is known
            if (startDate.isNullOrEmpty() && endDate.isNullOrEmpty()) {
                return ""
            }
            // The two parts are joined by a hyphen with no spaces, as "start-end".
            return String.format("%s-%s", start, end)
        }
    }
}
