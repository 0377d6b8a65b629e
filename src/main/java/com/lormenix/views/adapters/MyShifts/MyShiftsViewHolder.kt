/*
 * Holds a day row's date text and the nested RecyclerView that MyShiftsListAdapter fills with that
 * day's shifts.
 */
package com.lormenix.views.adapters.MyShifts

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.R

class MyShiftsViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    var shiftRecycler: RecyclerView = itemView.findViewById(R.id.shiftsPerDayItem)
    var shiftDate: TextView = itemView.findViewById(R.id.shiftDate)

}
