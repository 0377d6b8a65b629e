/*
 * View holder caching a row's tvItem text and its choice_icon image so binding skips lookups.
 */
package com.lormenix.views.adapters

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.R
import com.lormenix.views.controllers.FontTextView

class SimpleViewHolderIcon(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val tvItem: FontTextView = itemView.findViewById(R.id.tvItem)
    val choiceIcon: ImageView = itemView.findViewById(R.id.choice_icon)
}
