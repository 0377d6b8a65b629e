/*
 * Holds the views of a small list row, found once by id when the holder is created so that binding
 * code can reuse them: title, user icon or initials, auto-linked text, date and a comment options
 * icon.
 */
package com.lormenix.views.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.R
import io.github.armcha.autolink.AutoLinkTextView

class TaskViewHolder internal constructor(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {
    val title: TextView = itemView.findViewById(R.id.listSmallItemTitle)
    val image: ImageView = itemView.findViewById(R.id.userIcon)
    val text = itemView.findViewById<AutoLinkTextView>(R.id.listSmallItemText)
    val initials: TextView = itemView.findViewById(R.id.userInitials)
    val time: TextView = itemView.findViewById(R.id.listSmallItemDate)
    val commentOption: ImageView = itemView.findViewById(R.id.commentOption)
}
