/*
 * Holds the icon, location label and time text views of one per-day shift row, looked up once from
 * shifts_per_day_item when the holder is created.
 */
package com.lormenix.views.adapters.MyShifts

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.R

class MyShiftsPerDayViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    var shiftIcon: ImageView = itemView.findViewById(R.id.shiftIcon)
    var shiftOffice: TextView = itemView.findViewById(R.id.shiftOffice)
    var shiftTime: TextView = itemView.findViewById(R.id.shiftTime)

}
