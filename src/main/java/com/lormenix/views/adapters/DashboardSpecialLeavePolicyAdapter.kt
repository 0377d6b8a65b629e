/*
 * Lists special leave policy entries as cards; each entry pairs a policy name with its leave type
 * settings. onBindViewHolder maps the stored day basis, period and exceeding-days codes to
 * localized labels, and picks the leave type name by the user's language. It also sets a green
 * check or a red cross from the forbid-request-creation flag, then writes every text with its
 * label prefix.
 */
package com.lormenix.views.adapters

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.R
import com.lormenix.api.core.UserInfo
import com.lormenix.api.models.createRequests.SpecialLeavePolicyLeaveTypes

class DashboardSpecialLeavePolicyAdapter(
    private var context: Context,
    private var elements: ArrayList<Pair<String, SpecialLeavePolicyLeaveTypes>>,
) : RecyclerView.Adapter<SpecialLeavePolicyItem>() {

    /**
     * Both values are overwritten on every bind and used only within it, so they hold the most
     * recently bound row.
     */
    private var policyName: String = ""
    private var policyType: String = ""

    private var language: String = ""


    init {
        language = UserInfo.getUser().language

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpecialLeavePolicyItem {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.policy_item, parent, false)
        return SpecialLeavePolicyItem(view)
    }

    override fun getItemCount(): Int = elements.size

    override fun onBindViewHolder(holder: SpecialLeavePolicyItem, position: Int) {
        val curItem = elements[position]
        val policyLeaveType = curItem.second
        policyName = curItem.first

        // Arabic users see nameArabic, falling back to the default name when it is null.
        policyType =
            if (language == "ar") policyLeaveType.leaveType.nameArabic ?: policyLeaveType.leaveType.name else policyLeaveType.leaveType.name

        // The view first gets the raw value, or the unlimited label when the value is null or
        // empty. That text is then read back further down and prefixed with the max days label.
        policyLeaveType.maxNumberOfDays?.takeIf { it.isNotEmpty() }?.let { holder.tvMaxDayNumber.text = it.toString() }
            ?: run {
                holder.tvMaxDayNumber.text = context.getString(R.string.GENERAL_UNLIMITED)
            }

        // The value is turned into text and matched against fixed codes, and any unmatched code
        // shows N/A.
        val dayBasisText = when (policyLeaveType.dayBasis.toString()) {
            "calendar" -> context.getString(R.string.GENERAL_CALENDAR_DAYS)
            "working" -> context.getString(R.string.GENERAL_WORKING_DAYS_POLICY)
            else -> "N/A"
        }

        // Unmatched period codes fall back to the literal Unlimited rather than a localized
        // string.
        val periodText = when (policyLeaveType.period.toString()) {
            "from-hire-date" -> context.getString(R.string.SETTINGS_UNPAID_LEAVE_FROM_HIRE_DATE)
            "per-request" -> context.getString(R.string.SETTINGS_UNPAID_LEAVE_PER_REQUEST)
            "per-calendar-year" -> context.getString(R.string.SETTINGS_UNPAID_LEAVE_PER_CALENDAR_YEAR)
            else -> "Unlimited"
        }

        val exceedingDays = when (policyLeaveType.exceedingDaysLeaveType.toString()) {
            "unpaid" -> context.getString(R.string.GENERAL_UNPAID)
            "vacation" -> context.getString(R.string.GENERAL_VACATION)
            else -> "N/A"
        }

        // The tint is cleared for the red cross so its own colors show, and set to green for the
        // check mark. Both branches set it, so a reused holder keeps no stale tint.
        if(!policyLeaveType.forbidRequestCreation){
            holder.ivForbidenCreationUnpaid.imageTintList = null
            holder.ivForbidenCreationUnpaid.setImageResource(R.drawable.ic_incorrect_icon_red)
        }else{
            holder.ivForbidenCreationUnpaid.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.standard_green))
            holder.ivForbidenCreationUnpaid.setImageResource(R.drawable.ic_check_mark)
        }

        holder.policyName.text = "$policyName-$policyType"
        holder.tvMaxDayNumber.text = "${context.getString(R.string.GENERAL_MAX_DAYS)}${holder.tvMaxDayNumber.text}"
        holder.tvDayBasic.text = "${context.getString(R.string.TIME_TIMEOFF_POLICY_DAY_BASIS)}${dayBasisText}"
        holder.tvPeriod.text = "${context.getString(R.string.GENERAL_PERIOD_POLICY)}${periodText}"
        holder.exceedingDays.text = "${context.getString(R.string.GENERAL_DAY_EXCEEDING)} ${exceedingDays}"
    }
}
