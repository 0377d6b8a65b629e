/*
 * Holds one filter row's title, icon and check views, found by id once when the holder is built,
 * so binding code reuses them without further lookups.
 */
package com.lormenix.views.adapters

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.R
import com.lormenix.views.controllers.FontTextView

class FilterItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
     val filterTitle: FontTextView = itemView.findViewById(R.id.filterTitleItem)
     val filterIcon: ImageView = itemView.findViewById(R.id.filterIconItem)
     val filterCheck: ImageView = itemView.findViewById(R.id.filterCheckItem)


}
