/*
 * Lists payslips in a RecyclerView, one row per PayslipItem, without any click handling.
 * onCreateViewHolder inflates a RowPayslipsBinding, and the inner ViewHolder's onBind writes the
 * net payment with its currency code, a subtitle made of the month and status, and the deduction,
 * addition and package amounts. Every amount goes through NumberUtil.getDoubleFormattedForPreview.
 */
package com.lormenix.views.adapters.profile

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.databinding.RowPayslipsBinding
import com.lormenix.models.profile.financials.PayslipItem
import com.lormenix.utils.NumberUtil

class PayslipsAdapter(
    private val payslip: List<PayslipItem>,
    private val context: Context,
) : RecyclerView.Adapter<PayslipsAdapter.ViewHolder>() {

    /**
     * Overwritten for each inflated row; onBind uses the holder's own binding and not this field.
     */
    private lateinit var binding: RowPayslipsBinding

    override fun getItemCount(): Int {
        return payslip.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = RowPayslipsBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(payslip[position])
    }

    inner class ViewHolder(val binding: RowPayslipsBinding) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(item: PayslipItem) {

            // The headline amount is the net payment, not the package value.
            binding.totalAmountMaterialTextView.text =
                String.format(
                    "%s %s",
                    NumberUtil.getDoubleFormattedForPreview(item.values?.netPayment?.toDouble()),
                    item.currency?.code
                )

            // Underscores in the status become spaces, so a status such as PAID_LATE is shown as
            // PAID LATE after the month and a comma.
            binding.subTitleMaterialTextView.text =
                String.format("%s, %s", item.month, item.status?.replace("_", " "))

            binding.deductionValueMaterialTextView.text =
                NumberUtil.getDoubleFormattedForPreview(item.values?.deduction?.toDouble())
            binding.additionValueMaterialTextView.text =
                NumberUtil.getDoubleFormattedForPreview(item.values?.addtion?.toDouble())
            binding.packageValueMaterialTextView.text =
                NumberUtil.getDoubleFormattedForPreview(item.values?.packageValue?.toDouble())
        }

    }
}
