/*
 * Holds the child views of a person row in a RecyclerView list, looked up by id once per holder.
 * It reuses several ids from the small list item layout. It adds a user icon, an initials view,
 * and people-list title, subtitle and reason fields.
 */
package com.lormenix.views.viewHolders

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lormenix.R
import com.lormenix.views.controllers.FontTextView

class PeopleListViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    val textViewTitle: TextView = itemView.findViewById(R.id.listSmallItemTitle)
    val textViewText: TextView? = itemView.findViewById(R.id.listSmallItemText)
    val imageViewMainImage: ImageView = itemView.findViewById(R.id.userIcon)
    /**
     * This field is non-null, so every layout bound to this holder must contain userInitials as a
     * FontTextView, or construction fails.
     */
    val imageViewMainInitials: FontTextView = itemView.findViewById(R.id.userInitials)
    val imageViewSmallImage: ImageView? = itemView.findViewById(R.id.listSmallTitleIcon)
    val textViewIconRight: TextView? = itemView.findViewById(R.id.listSmallItemIconRight)
    val textViewDate: TextView? = itemView.findViewById(R.id.listSmallItemDate)
    val peopleListTitle: TextView? = itemView.findViewById(R.id.people_list_title)
    val peopleListSubtitle: TextView? = itemView.findViewById(R.id.people_list_subtitle)
    val peopleListReason: TextView? = itemView.findViewById(R.id.whoisoutReason)
    val iconTopRight: ImageView? = itemView.findViewById(R.id.listSmallItemIconTopRight)

}
