/*
 * Shows a list of loan summaries in a RecyclerView, one row per LoanOverview, and reports a tapped
 * row's loan through onLoanClickListener. onCreateViewHolder inflates a RowLoansBinding for each
 * row and wraps it in the inner ViewHolder. That holder's onBind fills in the amount with its
 * currency code, the repayment start and end months, and the repaid and remaining amounts. The
 * list is only read by index here and is never changed.
 */
package com.lormenix.views.adapters.profile

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.databinding.RowLoansBinding
import com.lormenix.models.profile.financials.LoanOverview
import com.lormenix.utils.DateUtils
import com.lormenix.utils.NumberUtil

class LoansAdapter(
    private val loans: List<LoanOverview>,
    private val context: Context,
    private val onLoanClickListener: (LoanOverview) -> Unit
) : RecyclerView.Adapter<LoansAdapter.ViewHolder>() {

    /**
     * Reassigned on every onCreateViewHolder, so it only refers to the most recently inflated row;
     * each ViewHolder binds through its own binding property instead.
     */
    private lateinit var binding: RowLoansBinding

    override fun getItemCount(): Int {
        return loans.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = RowLoansBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(loans[position])
    }

    inner class ViewHolder(val binding: RowLoansBinding) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(item: LoanOverview) {

            // Set again on every bind because RecyclerView reuses a holder for other positions;
            // the lambda captures the item of this bind.
            binding.root.setOnClickListener {
                onLoanClickListener(item)
            }

            binding.totalAmountMaterialTextView.text =
                String.format(
                    "%s %s",
                    NumberUtil.getDoubleFormattedForPreview(item.loanRequest?.loanAmount?.toDouble()),
                    item.loanRequest?.currency?.code
                )

            // The timestamp is parsed with the yyyy-MM-dd'T'HH:mm:ss pattern and written back with
            // only an abbreviated month, a comma and a four-digit year, so the day and time are
            // dropped.
            binding.startDateValueMaterialTextView.text = DateUtils.getCustomDateString(
                "MMM, yyyy", item.repaymentStartDate,
                DateUtils.getCustomDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            )

            binding.endDateValueMaterialTextView.text = DateUtils.getCustomDateString(
                "MMM, yyyy", item.repaymentEndDate,
                DateUtils.getCustomDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            )

            binding.repaidValueMaterialTextView.text =
                NumberUtil.getDoubleFormattedForPreview(item.repaid?.toDouble())
            binding.pendingValueMaterialTextView.text =
                NumberUtil.getDoubleFormattedForPreview(item.remaining?.toDouble())
        }

    }
}
