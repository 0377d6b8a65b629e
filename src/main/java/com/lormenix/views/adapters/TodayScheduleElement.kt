/*
 * Holds the views of one schedule row, looked up once per inflated row so TodaysScheduleAdapter
 * can set their text and visibility on each bind.
 */
package com.lormenix.views.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.R
import com.lormenix.views.controllers.FontTextView

class TodayScheduleElement(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val overNight: FontTextView = itemView.findViewById(R.id.overNight)
    val rvShifts: RecyclerView = itemView.findViewById(R.id.rvShifts)
    val todaySchedule: FontTextView = itemView.findViewById(R.id.todaySchedule)
    val dayOff: FontTextView = itemView.findViewById(R.id.dayOff)
    val tvSubTitle: FontTextView = itemView.findViewById(R.id.tvSubTitle)

}
