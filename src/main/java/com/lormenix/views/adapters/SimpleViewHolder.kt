/*
 * View holder that caches the tvItem text view once when the row view is created.
 */
package com.lormenix.views.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.R
import com.lormenix.views.controllers.FontTextView

class SimpleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val tvItem: FontTextView = itemView.findViewById(R.id.tvItem)
}
