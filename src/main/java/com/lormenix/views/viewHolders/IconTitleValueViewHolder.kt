/*
 * Holds the title, value and icon views of one RecyclerView row. Each view is looked up by id
 * once, when the holder is created, so binding code can reuse them.
 */
package com.lormenix.views.viewHolders

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lormenix.R

class IconTitleValueViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    val titleTextView: TextView = itemView.findViewById(R.id.itemTitleTextView)
    val valueTextView: TextView = itemView.findViewById(R.id.itemValueTextView)
    val iconImageView: ImageView = itemView.findViewById(R.id.itemImageView)


}
