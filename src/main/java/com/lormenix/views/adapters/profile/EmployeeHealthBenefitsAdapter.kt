/*
 * Shows a list of employee benefits with one row per item. Each row gets a localized type label, a
 * name in the app language, an icon tinted by the benefit's colour, a contractual status and a
 * start-to-end date range. RecyclerView sizes the list through getItemCount, inflates rows in
 * onCreateViewHolder and hands each position's item to ViewHolder.onBind through onBindViewHolder.
 * The list and context are fixed at construction, and no setter for the list exists here.
 */
package com.lormenix.views.adapters.profile

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.R
import com.lormenix.databinding.RowEmployeeHealthBenefitsBinding
import com.lormenix.models.profile.contracts.EmployeeBenefits
import com.lormenix.utils.AppEnums
import com.lormenix.utils.DateUtils
import com.lormenix.utils.LocalizationManager
import com.lormenix.utils.TextUtil

class EmployeeHealthBenefitsAdapter(
    private val benefits: List<EmployeeBenefits>,
    private val context: Context
) : RecyclerView.Adapter<EmployeeHealthBenefitsAdapter.ViewHolder>() {
    /**
     * Reassigned by every onCreateViewHolder call, so it refers only to the latest inflated row;
     * inside ViewHolder the constructor's binding shadows it.
     */
    private lateinit var binding: RowEmployeeHealthBenefitsBinding

    override fun getItemCount(): Int = benefits.size

    inner class ViewHolder(val binding: RowEmployeeHealthBenefitsBinding) : RecyclerView.ViewHolder(binding.root){
        fun onBind(benefit: EmployeeBenefits){
            // The when is an expression without an else branch, so it compiles only while from
            // returns one of exactly these three constants.
            binding.benefitTypeMaterialTextView.text = when(AppEnums.EmployeeBenefits.from(benefit.benefit?.type)){
                AppEnums.EmployeeBenefits.HEALTH-> context.getString(R.string.GENERAL_HEALTH)
                AppEnums.EmployeeBenefits.VISA-> context.getString(R.string.GENERAL_VISA)
                AppEnums.EmployeeBenefits.OTHER-> context.getString(R.string.GENERAL_OTHER)
            }
            binding.benefitNameMaterialTextView.text = if(LocalizationManager.isArabic(context)) {
                benefit.benefit?.nameArabic
            } else{
                benefit.benefit?.name
            }

            binding.benefitsAppCompatImageView.setImageResource(
                TextUtil.getBenefitIcon(benefit.benefit?.icon)
            )
            binding.benefitsAppCompatImageView.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(context, TextUtil.getBenefitIconColor(benefit.benefit?.color))
            )
            // A missing or empty end date shows the indefinite label. Otherwise the timestamp is
            // parsed with the yyyy-MM-dd'T'HH:mm:ss pattern and rewritten as month abbreviation,
            // two-digit day and year.
            val endDate = (if(benefit.endDate.isNullOrEmpty()){
                context.getString(R.string.GENERAL_INDEFINITE)
            }else {
                DateUtils.getCustomDateString(
                    "MMM dd, yyyy",
                    benefit.endDate,
                    DateUtils.getCustomDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                )
            })!!

            binding.contractualStatusMaterialTextView.run {
                text = if(benefit.contract!=null){
                    // Inside run the receiver is a TextView, whose own context property would
                    // otherwise win, so the adapter's context is named explicitly.
                    this@EmployeeHealthBenefitsAdapter.context.getString(R.string.GENERAL_CONTRACTUAL)
                }else{
                    this@EmployeeHealthBenefitsAdapter.context.getString(R.string.GENERAL_NON_CONTRACTUAL)
                }

                // Any non-null contract, whatever its content, gives the brand colour; only a null
                // contract falls back to muted.
                setTextColor(ColorStateList.valueOf(if(benefit.contract!=null){
                    this@EmployeeHealthBenefitsAdapter.context.getColor(R.color.brand_primary)
                }else{
                    this@EmployeeHealthBenefitsAdapter.context.getColor(R.color.muted)
                }))
            }

            // The start date goes through the same parse and output patterns as the end date, and
            // the two are joined with a spaced hyphen.
            binding.durationMaterialTextView.text = String.format("%s - %s",
                DateUtils.getCustomDateString(
                    "MMM dd, yyyy",
                benefit.startDate,
                DateUtils.getCustomDateFormat("yyyy-MM-dd'T'HH:mm:ss")),
                endDate
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView adds the row itself; parent is passed only
        // so the row gets matching layout parameters.
        binding = RowEmployeeHealthBenefitsBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(benefits[position])
    }
}
