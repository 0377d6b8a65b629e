/*
 * Lists benefits in a shorter row than the employee benefits adapter: a type label, a localized
 * name, an icon and a start-to-end date range, but no contract status. The icon tint is always the
 * fixed gull_gray colour rather than one taken from the benefit. Dates are shown numerically as
 * year-month-day. Data flows from the constructor list through onBindViewHolder into
 * ViewHolder.onBind, which rewrites every view of the row on each bind.
 */
package com.lormenix.views.adapters.profile

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.R
import com.lormenix.databinding.RowHealthBenefitsBinding
import com.lormenix.models.profile.contracts.EmployeeBenefits
import com.lormenix.utils.AppEnums
import com.lormenix.utils.DateUtils
import com.lormenix.utils.LocalizationManager
import com.lormenix.utils.TextUtil

class HealthBenefitsAdapter(
    private val benefits: List<EmployeeBenefits>,
    private val context: Context
) : RecyclerView.Adapter<HealthBenefitsAdapter.ViewHolder>() {
    /**
     * Overwritten by each onCreateViewHolder call; the holder reads its own binding property
     * instead.
     */
    private lateinit var binding: RowHealthBenefitsBinding

    override fun getItemCount(): Int = benefits.size

    inner class ViewHolder(val binding: RowHealthBenefitsBinding) : RecyclerView.ViewHolder(binding.root){
        fun onBind(benefit: EmployeeBenefits){
            // Without an else branch, this expression depends on from returning one of exactly
            // these three constants.
            binding.healthTitleMaterialTextView.text = when(AppEnums.EmployeeBenefits.from(benefit.benefit?.type)){
                AppEnums.EmployeeBenefits.HEALTH-> context.getString(R.string.GENERAL_HEALTH)
                AppEnums.EmployeeBenefits.VISA-> context.getString(R.string.GENERAL_VISA)
                AppEnums.EmployeeBenefits.OTHER-> context.getString(R.string.GENERAL_OTHER)
            }

            binding.healthMaterialTextView.text = if(LocalizationManager.isArabic(context)) {
                benefit.benefit?.nameArabic
            } else{
                benefit.benefit?.name
            }

            // Only the icon shape comes from the benefit; its color field is not used by this row.
            binding.healthAppCompatImageView.setImageResource(
                TextUtil.getBenefitIcon(benefit.benefit?.icon))

            binding.healthAppCompatImageView.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(context, R.color.gull_gray))

            binding.run {
                // A null or empty end date becomes the indefinite label. Otherwise the
                // yyyy-MM-dd'T'HH:mm:ss timestamp is reduced to its yyyy-MM-dd date part.
                val endDate = (if(benefit.endDate.isNullOrEmpty()){
                    context.getString(R.string.GENERAL_INDEFINITE)
                }else {
                    DateUtils.getCustomDateString(
                        "yyyy-MM-dd",
                        benefit.endDate,
                        DateUtils.getCustomDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    )
                })!!
                // Inside binding.run, context still resolves to the adapter's context, because a
                // generated binding exposes views and root but no context.
                durationMaterialTextView.text = String.format(
                    "%s - %s",
                    DateUtils.getCustomDateString(
                        "yyyy-MM-dd", benefit.startDate,
                        DateUtils.getCustomDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    ),
                    endDate
                )
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = RowHealthBenefitsBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(benefits[position])
    }
}
