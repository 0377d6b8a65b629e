/*
 * Holds the child views of a small list row for a RecyclerView adapter, resolving each by id once
 * when the holder is built. Only the title and the main image are required. Every other view is
 * nullable, so the same holder can serve layouts that leave them out, and callers must null-check
 * those fields.
 */
package com.lormenix.views.viewHolders

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lormenix.R

class ListSmallItemViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    /**
     * Because this field is non-null, a layout without this id fails when the holder is
     * constructed.
     */
    val textViewTitle: TextView = itemView.findViewById(R.id.listSmallItemTitle)
    val textViewText: TextView? = itemView.findViewById(R.id.listSmallItemText)
    val imageViewMainImage: ImageView = itemView.findViewById(R.id.listSmallItemMainImage)
    val imageViewSmallImage: ImageView? = itemView.findViewById(R.id.listSmallTitleIcon)
    val textViewIconRight: TextView? = itemView.findViewById(R.id.listSmallItemIconRight)
    val textViewDate: TextView? = itemView.findViewById(R.id.listSmallItemDate)

    val indicatorsContainer: LinearLayout? = itemView.findViewById(R.id.listSmallItemIndicatorsContainer)
    val indicator1: ImageView? = itemView.findViewById(R.id.listSmallItemIndicator1)
    val indicator2: ImageView? = itemView.findViewById(R.id.listSmallItemIndicator2)
    val indicator3: ImageView? = itemView.findViewById(R.id.listSmallItemIndicator3)
    val indicator4: ImageView? = itemView.findViewById(R.id.listSmallItemIndicator4)
    val indicator5: ImageView? = itemView.findViewById(R.id.listSmallItemIndicator5)

    val iconTopRight: ImageView? = itemView.findViewById(R.id.listSmallItemIconTopRight)

    val profileImageRelativeLayout: RelativeLayout? = itemView.findViewById(R.id.profileImage_relativeLayout)

}
