/*
 * Holds the month, type and amount views of one unpaid-leave deduction row, looked up once per
 * inflated row for UnpaidLeaveDeductionAdapter to fill.
 */
package com.lormenix.views.adapters

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.R
import com.lormenix.views.controllers.FontTextView

class UnpaidLeaveDeduction(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var month : FontTextView = itemView.findViewById(R.id.unpaidMonth)
    var unpaidType : FontTextView = itemView.findViewById(R.id.unpaidType)
    var unpaidAmount : TextView = itemView.findViewById(R.id.unpaidAmount)
}
