/*
 * Looks up the views of one list_expense_attachment_item row once, so AttachmentsListAdapter can
 * set the title, download icon, secondary icon, size container and size text without repeated
 * lookups.
 */
package com.lormenix.views.adapters

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.R
import com.lormenix.views.controllers.FontTextView

class AttachmentsListHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    val title: FontTextView = itemView.findViewById(R.id.title)
    val ivHolder: ImageView = itemView.findViewById(R.id.ivHolder)
    val holderIcon: ImageView = itemView.findViewById(R.id.holderIcon)
    val sizeHolder: LinearLayout = itemView.findViewById(R.id.sizeHolder)
    val attachmentSize: TextView = itemView.findViewById(R.id.size)

}
