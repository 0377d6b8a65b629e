/*
 * Shows a single card for one remote work policy, or nothing until a policy arrives. updatePolicy
 * stores the policy and refreshes the list, after which getItemCount reports one row.
 * onBindViewHolder fills each line of the card with a label, a formatted value and an icon: a
 * check mark or a red cross, showing whether that setting is present or enabled. The user's
 * language, read once when the adapter is built, decides which name field is preferred.
 */
package com.lormenix.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.R
import com.lormenix.api.core.UserInfo
import com.lormenix.api.models.RemoteWorkPolicy

class DashboardRemoteLeavePolicyAdapter(private val context: Context) : RecyclerView.Adapter<RemoteLeavePolicyViewHolder>() {

    /**
     * Null until updatePolicy is called, and while it is null the adapter shows no rows.
     */
    private var policy: RemoteWorkPolicy? = null
    /**
     * Read from UserInfo once at construction, so this instance does not see a later language
     * change.
     */
    private val language : String = UserInfo.getUser().language

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RemoteLeavePolicyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.policy_remote_item,
            parent, false
        )
        return RemoteLeavePolicyViewHolder(view)
    }

    override fun getItemCount(): Int {
        // The adapter shows at most one card, for the current policy.
        return if (policy != null) 1 else 0
    }

    override fun onBindViewHolder(holder: RemoteLeavePolicyViewHolder, position: Int) {
        policy?.let { currentPolicy ->
            // Bind policy name (handle language)
            val policyName = if (language == "ar") {
                // Arabic users get nameArabic first, and other users get name first. Each falls
                // back to the other name, then to the literal Policy.
                currentPolicy.nameArabic ?: currentPolicy.name ?: "Policy"
            } else {
                currentPolicy.name ?: currentPolicy.nameArabic ?: "Policy"
            }
            holder.policyNameTv.text = policyName

            // Bind day basis (plural form for any value > 1)
            val balanceValue = currentPolicy.balance?.toDoubleOrNull()?.toInt() ?: 0
            // Balance is a string parsed as a double and then truncated, so "2.5" gives 2 and the
            // plural label. "1.9" gives 1 and the singular label, and a null or non-numeric
            // balance gives 0 with the singular label.
            val dayBasisString = if (balanceValue > 1) {
                // For more than 1 day
                "${balanceValue} ${currentPolicy.dayBasis} ${context.getString(R.string.GENERAL_DAYS)}"
            } else {
                // For 1 day or less
                "${balanceValue} ${currentPolicy.dayBasis} ${context.getString(R.string.GENERAL_DAY)}"
            }
            holder.dayBasisTv.text = context.getString(R.string.GENERAL_DAY_BASIS) + " " +dayBasisString
            // The icon depends only on balance being non-null, not on whether it parsed, so an
            // unparseable balance shows 0 with a check mark.
            val dayBasisIcon = if (currentPolicy.balance != null) R.drawable.ic_check_mark else R.drawable.ic_incorrect_icon_red
            holder.ivDayBasis.setImageResource(dayBasisIcon)

            // Bind period
            val period = currentPolicy.periodBasis
            // periodBasis is joined as is, so a null value appears as the text null beside a red
            // cross.
            holder.periodTv.text = context.getString(R.string.SYSTEM_OBJECTS_UNPAID_LEAVE_POLICY_FIELDS_PERIOD) + " " +period

            // Set icon based on data availability
            val periodIcon = if (currentPolicy.periodBasis != null) R.drawable.ic_check_mark else R.drawable.ic_incorrect_icon_red
            holder.ivPeriod.setImageResource(periodIcon)

            // Bind carryover info
            val carryoverBalance = currentPolicy.carryoverBalance?.toIntOrNull() ?: 0
            // carryoverBalance is parsed directly as an integer, so a decimal such as "3.5" or a
            // null value yields 0.
            val carryoverText = context.getString(R.string.GENERAL_CARRYOVER) + currentPolicy.carryoverType + " - " + carryoverBalance.toString()+ context.getString(R.string.GENERAL_DAYS)
            holder.carryoverTv.text = carryoverText

            // Set icon based on carryover data availability
            val carryoverIcon = if (currentPolicy.carryoverType != null) R.drawable.ic_check_mark else R.drawable.ic_incorrect_icon_red
            holder.ivCarryover.setImageResource(carryoverIcon)

            // Bind ineligible days
                holder.fixedDaysTv.text = context.getString(R.string.GENERAL_FIXED_DAYS) + " " + getIneligibleDaysString(
                    currentPolicy.ineligibleDaysOfWeek)

                // The icon follows the enabled flag, but the days text above is shown whatever the
                // flag is.
                val fixedDaysIcon = if (currentPolicy.isIneligibleDaysEnabled == true) R.drawable.ic_check_mark else R.drawable.ic_incorrect_icon_red
                holder.ivFixedDays.setImageResource(fixedDaysIcon)

            // Bind eligibility info - dynamic visibility
            if (currentPolicy.isMinServiceRequired) {
                holder.eligibilityContainer.visibility = View.VISIBLE

                // Format the text with proper plural/singular handling
                val minServicePeriod = currentPolicy.minServicePeriod ?: 0
                val periodUnit = currentPolicy.minServicePeriodUnit
                // The plural unit is added only for DAY units above 1. For example, 3 with DAY
                // shows the eligibility label, 3 and the days text, while 1 DAY or 3 of any other
                // unit shows the number alone.
                val daysText = if (minServicePeriod > 1 && periodUnit == "DAY") {
                    context.getString(R.string.GENERAL_DAYS)
                } else {
                    "" // No unit text for singular or other units
                }
                val eligibilityText = context.getString(R.string.GENERAL_ELIGIBILITY) + " " + minServicePeriod.toString() + " " + daysText
                holder.eligibilityTv.text = eligibilityText

                // Always check mark since it's only shown when enabled
                holder.ivEligibility.setImageResource(R.drawable.ic_check_mark)
            } else {
                // Both branches set visibility, so a reused holder never keeps the previous state.
                holder.eligibilityContainer.visibility = View.GONE
            }

            // Bind probation period
            val isProbationAllowed = currentPolicy.isProbationPeriodAllowed
            // The text and the icon below both follow the same probation flag.
            val probationText = context.getString(R.string.GENERAL_PROBATION_PERIOD) + " " + if (isProbationAllowed)
                context.getString(R.string.GENERAL_ENABLED) else context.getString(R.string.SYSTEM_OBJECTS_RECRUITMENT_JOB_FIELDS_FIELDS_DISABLED)
            holder.probationPeriodTv.text = probationText

            val probationIcon = if (isProbationAllowed) R.drawable.ic_check_mark else R.drawable.ic_incorrect_icon_red
            holder.ivProbationPeriod.setImageResource(probationIcon)

            // Bind partial leave
            val isPartialLeaveAllowed = currentPolicy.isPartialLeaveAllowed
            val partialLeaveText = context.getString(R.string.GENERAL_PARTIAL_LEAVE) + " " + if (isPartialLeaveAllowed)
                context.getString(R.string.GENERAL_ENABLED) else context.getString(R.string.SYSTEM_OBJECTS_RECRUITMENT_JOB_FIELDS_FIELDS_DISABLED)
            holder.partialLeaveTv.text = partialLeaveText

            val partialLeaveIcon = if (isPartialLeaveAllowed) R.drawable.ic_check_mark else R.drawable.ic_incorrect_icon_red
            holder.ivPartialLeave.setImageResource(partialLeaveIcon)
        }
    }

    // Helper function to format ineligible days
    private fun getIneligibleDaysString(days: List<String>?): String {
        // Returns an empty string for a null list, and an empty list also joins to an empty
        // string.
        return days?.joinToString(", ") ?: ""
    }

    /**
     * Replaces any policy already shown. notifyDataSetChanged rebinds the card, or makes it appear
     * when there was no policy before.
     */
    fun updatePolicy(policy: RemoteWorkPolicy) {
        this.policy = policy
        notifyDataSetChanged() // Refresh the adapter
    }
}
