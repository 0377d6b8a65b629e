/*
 * Holds the label and icon views of one picker row inflated from company_files_picker.
 * MyShiftsViewAdapter sets only the label text.
 */
package com.lormenix.views.adapters.MyShifts

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.R
import com.lormenix.views.controllers.FontTextView

class SimpleViewHolderIcons constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val tvItem: FontTextView = itemView.findViewById(R.id.tvItem)
    val icons: ImageView = itemView.findViewById(R.id.choice_icon)

}
