/*
 * View holder caching tvItem and choice_icon, the same ids as SimpleViewHolderIcon, with the image
 * named icons.
 */
package com.lormenix.views.adapters

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.R
import com.lormenix.views.controllers.FontTextView

class SimpleViewHolderIcons(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val tvItem: FontTextView = itemView.findViewById(R.id.tvItem)
    val icons: ImageView = itemView.findViewById(R.id.choice_icon)
}
