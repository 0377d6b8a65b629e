package com.lormenix.views.adapters

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.lormenix.R
import com.lormenix.views.controllers.FontTextView

class ListSimpleHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    val tv:FontTextView = itemView.findViewById(R.id.tv)
    val tv1:FontTextView = itemView.findViewById(R.id.tv1)
    val rlImage:View  = itemView.findViewById(R.id.rlImage)
    /**
     * userIcon and userInitials are looked up inside rlImage, so the rlImage view must itself
     * contain them.
     */
    val userIcon:ImageView  = rlImage.findViewById(R.id.userIcon)
    val userInitials:FontTextView  = rlImage.findViewById(R.id.userInitials)
    val tv2:FontTextView = itemView.findViewById(R.id.tv2)
    val requestIcon:ImageView  = itemView.findViewById( R.id.requestIcon)
}
