/*
 * Renders a leave policy response into the fragment's single policy item layout. On success, each
 * item's day basis, period and exceeding-days leave type are mapped from API codes to localized
 * strings, with N/A for any unmatched code. Those texts, the maximum days, the policy name and the
 * creation icon are then written to the views. Every item writes to the same views, so the last
 * item in the list is what stays shown. Errors are only logged, and other statuses leave the views
 * unchanged.
 */
package com.lormenix.views.fragments.requests.time

import android.content.res.ColorStateList
import android.util.Log
import androidx.core.content.ContextCompat
import com.lormenix.R
import com.lormenix.api.models.createRequests.LeavePolicy
import com.lormenix.utils.LocalizationManager
import com.lormenix.utils.Resource

class LeavePolicyItemsRenderer(private val fragment: RequestSpecialLeaveFragment) : (Resource<LeavePolicy>) -> Unit {
    override fun invoke(responseState: Resource<LeavePolicy>) {
        when (responseState.status) {
            Resource.Status.SUCCESS -> {
                responseState.data?.let { leavePolicy ->
                    leavePolicy.items?.forEach {
                        // Example: dayBasis "working" gives the GENERAL_WORKING_DAYS_POLICY
                        // string; any other value gives N/A.
                        val dayBasis = when (it.dayBasis) {
                            "calendar" -> fragment.getString(R.string.GENERAL_CALENDAR_DAYS)
                            "working" -> fragment.getString(R.string.GENERAL_WORKING_DAYS_POLICY)
                            else -> "N/A"
                        }
                        // Matching is exact and case-sensitive, so a code such as "Per-Request"
                        // would show N/A.
                        val period = when (it.period) {
                            "from-hire-date" -> fragment.getString(R.string.SETTINGS_UNPAID_LEAVE_FROM_HIRE_DATE)
                            "per-request" -> fragment.getString(R.string.SETTINGS_UNPAID_LEAVE_PER_REQUEST)
                            "per-calendar-year" -> fragment.getString(R.string.SETTINGS_UNPAID_LEAVE_PER_CALENDAR_YEAR)
                            else -> "N/A"
                        }
                        // Only "unpaid" and "vacation" are recognized; other exceeding-days types
                        // display N/A.
                        val exceedingType = when (it.exceedingDaysLeaveType) {
                            "unpaid" -> fragment.getString(R.string.GENERAL_UNPAID)
                            "vacation" -> fragment.getString(R.string.GENERAL_VACATION)
                            else -> "N/A"
                        }
                        fragment.binding.policyItemLayout.apply {
                            // Unlimited items show the unlimited label; otherwise the number is
                            // appended straight to the label, e.g. label plus 10 gives "<label>10"
                            // with no separator.
                            tvMaxDayNumber.text = if (it.isUnlimited) {
                                fragment.getString(R.string.GENERAL_MAX_UNLIMITED_DAYS)
                            } else {
                                "${fragment.getString(R.string.GENERAL_MAX_DAYS)}${it.maxNumberOfDays}"
                            }
                            // %s%s joins label and value with no space, unlike the payroll line
                            // below, which inserts one.
                            tvDayBasic.text = String.format("%s%s", fragment.getString(R.string.TIME_TIMEOFF_POLICY_DAY_BASIS), dayBasis)
                            tvPeriod.text = String.format("%s%s", fragment.getString(R.string.GENERAL_PERIOD_POLICY), period)
                            tvPayrollDeduction.text = String.format("%s %s", fragment.getString(R.string.GENERAL_DAY_EXCEEDING), exceedingType)
                            // Arabic locales use the Arabic name, falling back to name when it is
                            // null; all other locales use name.
                            policyName.text = if (LocalizationManager.isArabic(fragment.requireContext())) it.specialLeavePolicy.nameArabic ?: it.specialLeavePolicy.name else it.specialLeavePolicy.name
                            // The green tint is applied only when creation is forbidden, and
                            // cleared in the other case.
                            if (it.forbidRequestCreation) {
                                ivForbidenCreationUnpaid.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(fragment.requireContext(), R.color.standard_green))
                            } else {
                                ivForbidenCreationUnpaid.imageTintList = null
                            }
                            // The icon follows the same flag as the tint: forbidden shows the
                            // check mark, allowed shows the red incorrect icon, so a check means
                            // creation is forbidden.
                            ivForbidenCreationUnpaid.setImageResource(if (!it.forbidRequestCreation) R.drawable.ic_incorrect_icon_red else R.drawable.ic_check_mark)

                        }
                    }
                }
            }

            // Errors are logged only; whatever the layout last showed stays in place.
            Resource.Status.ERROR -> {
                Log.d("QWER", responseState.message.toString())
            }

            else -> {}
        }
    }
}
