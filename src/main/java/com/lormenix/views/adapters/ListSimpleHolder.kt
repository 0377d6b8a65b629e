package com.lormenix.views.adapters

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.lormenix.R
import com.lormenix.views.controllers.FontTextView

class ListSimpleHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    val tv:FontTextView = itemView.findViewById(R.id.tv)
    val tv1:FontTextView = itemView.findViewById(R.id.tv1)
    val rl:View  = itemView.findViewById(R.id.rlImage)
    /**
     * iv and tv3 are looked up inside rl, so the rlImage view must itself contain userIcon and
     * userInitials.
     */
    val iv:ImageView  = rl.findViewById(R.id.userIcon)
    val tv3:FontTextView  = rl.findViewById(R.id.userInitials)
    val tv4:FontTextView = itemView.findViewById(R.id.tv2)
    val iv1:ImageView  = itemView.findViewById( R.id.requestIcon)
}
