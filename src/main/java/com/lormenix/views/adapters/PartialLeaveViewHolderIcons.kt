/*
 * Row holder that exposes only the tvItem text view of its inflated layout.
 */
package com.lormenix.views.adapters

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.lormenix.R
import com.lormenix.views.controllers.FontTextView

class PartialLeaveViewHolderIcons(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val tvItem: FontTextView = itemView.findViewById(R.id.tvItem)
}
