/*
 * Holds one assignee row's views: the name, an avatar image, an initials text and an arrow image
 * exposed as selected, each looked up once when the row is created.
 */
package com.lormenix.views.adapters

import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textview.MaterialTextView
import com.lormenix.R
import com.lormenix.views.controllers.FontTextView

class AssigneeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val personName: MaterialTextView = itemView.findViewById(R.id.listSmallItemTitle)
    val personImage: ImageView = itemView.findViewById(R.id.userIcon)
    val personInitials: FontTextView = itemView.findViewById(R.id.userInitials)
    val selected: AppCompatImageView = itemView.findViewById(R.id.arrow_appCompatImageView)
}
