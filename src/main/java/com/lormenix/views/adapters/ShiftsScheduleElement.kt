/*
 * View holder that finds the shifts text view once at creation, so ShiftsAdapter binds without
 * repeated lookups.
 */
package com.lormenix.views.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.R
import com.lormenix.views.controllers.FontTextView

class ShiftsScheduleElement(itemView: View): RecyclerView.ViewHolder(itemView) {
     val shifts: FontTextView = itemView.findViewById(R.id.shifts)
}
