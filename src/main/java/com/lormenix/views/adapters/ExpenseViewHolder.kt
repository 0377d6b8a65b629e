/*
 * Caches the views of one expense row (service name, amount, delete icon and nested attachment
 * list), looked up once by ID so that ExpenseClaimServiceAdapter can fill them on each bind.
 */
package com.lormenix.views.adapters

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.R
import com.lormenix.views.controllers.FontTextView

class ExpenseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val tvService: FontTextView = itemView.findViewById(R.id.tvService)
    val tvAmount: FontTextView = itemView.findViewById(R.id.tvAmount)
    val ivDelete: ImageView = itemView.findViewById(R.id.ivDelete)
    val rvAttachments: RecyclerView = itemView.findViewById(R.id.rvAttachments)

}
