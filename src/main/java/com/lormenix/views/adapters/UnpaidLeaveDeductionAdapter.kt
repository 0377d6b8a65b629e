/*
 * Lists unpaid-leave deductions with a formatted date, a localized day-basis label and an amount.
 * setItems swaps the list the adapter reads from.
 */
package com.lormenix.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.R
import com.lormenix.api.models.dashboard.payslips.UnpaidLeaveDeductionItems
import com.lormenix.utils.DateUtils
import java.text.DecimalFormat

class UnpaidLeaveDeductionAdapter(
    private var context: Context,
    private var elements: List<UnpaidLeaveDeductionItems>
): RecyclerView.Adapter<UnpaidLeaveDeduction>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UnpaidLeaveDeduction {
        return UnpaidLeaveDeduction(
            LayoutInflater.from(parent.context).inflate(
                R.layout.unpaid_leave_deduction_item,
                parent,
                false
            )
        )
    }

    fun setItems(items: List<UnpaidLeaveDeductionItems>) {
        elements = items
    }

    override fun getItemCount(): Int {
        return elements.size
    }

    override fun onBindViewHolder(holder: UnpaidLeaveDeduction, position: Int) {

        val item = elements[position]
        // The pattern keeps at most two decimals and drops trailing zeros, so 12.50 gives "12.5",
        // 3.456 gives "3.46" and 10.0 gives "10".
        val amount: String = DecimalFormat("#.##").format(item.amount)

        holder.month.text = DateUtils.getStringDateFromString(item.date)

        // The day bases "calendar" and "working" get localized labels; any other value is shown
        // exactly as it arrives.
        holder.unpaidType.text =
                    if (item.dayBasis == "calendar")
                        context.getString(R.string.GENERAL_CALENDAR_DAYS)
                    else if (item.dayBasis == "working")
                        context.getString(R.string.GENERAL_WORKING_DAYS_POLICY)
                else item.dayBasis

        holder.unpaidAmount.text = amount.toString()
    }

}
