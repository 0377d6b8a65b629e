/*
 * Fills the nested list for one Days entry. getItemCount and onBindViewHolder switch on the same
 * dayKind strings. The six leave, business-trip and day-off kinds give exactly one row with a
 * fixed icon and label, and they ignore the shifts list. Any other kind gives one row per Shifts
 * item, showing its location and its start and end times. Every row's icon is tinted purple when
 * the day has any holidays.
 */
package com.lormenix.views.adapters.MyShifts

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.R
import com.lormenix.api.models.dashboard.myShifts.Days
import com.lormenix.api.models.dashboard.myShifts.Shifts

/**
 * days supplies the dayKind and holidays that decide every row, while elements is read only for
 * kinds outside the fixed set.
 */
class MyShiftsPerDayListAdapter(
    private var context: Context,
    private var elements: List<Shifts>,
    private var days: Days
) : RecyclerView.Adapter<MyShiftsPerDayViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyShiftsPerDayViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.shifts_per_day_item, parent, false)
        return MyShiftsPerDayViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyShiftsPerDayViewHolder, position: Int) {
        // Because holders are never reused, text set by one branch is never carried into a row of
        // another kind, even though the leave branches leave shiftTime untouched.
        holder.setIsRecyclable(false)
     // These strings must match the ones in getItemCount. A kind added here but not there would be
     // counted as elements.size rows instead of one.
     when(days.dayKind){
         "LEAVE_SICK" -> {
             holder.shiftIcon.setImageResource(R.drawable.ic_sick_leave)
             holder.shiftOffice.text = context.getString(R.string.REQUEST_TYPE_SICK_LEAVE_REQUEST)
             holder.shiftIcon.imageTintList = ColorStateList.valueOf(
                 ContextCompat.getColor(
                     context,
                     if (days.holidays.isNotEmpty()) R.color.purple else R.color.standard_green
                 )
             )
         }
         "LEAVE_SPECIAL" -> {
             holder.shiftIcon.setImageResource(R.drawable.ic_special_leave)
             holder.shiftOffice.text = context.getString(R.string.REQUEST_TYPE_SPECIAL_LEAVE_REQUEST)
             holder.shiftIcon.imageTintList = ColorStateList.valueOf(
                 ContextCompat.getColor(
                     context,
                     if (days.holidays.isNotEmpty()) R.color.purple else R.color.standard_green
                 )
             )
         }
         "LEAVE_UNPAID" -> {
             holder.shiftIcon.setImageResource(R.drawable.ic_unpaid_leave)
             holder.shiftOffice.text = context.getString(R.string.GENERAL_UNPAID)
             holder.shiftIcon.imageTintList = ColorStateList.valueOf(
                 ContextCompat.getColor(
                     context,
                     if (days.holidays.isNotEmpty()) R.color.purple else R.color.standard_green
                 )
             )
         }
         "BUSINESS_TRIP" -> {
             holder.shiftIcon.setImageResource(R.drawable.ic_business_trip)
             holder.shiftOffice.text = context.getString(R.string.REQUEST_TYPE_BUSINESS_TRIP_REQUEST)
             holder.shiftIcon.imageTintList = ColorStateList.valueOf(
                 ContextCompat.getColor(
                     context,
                     if (days.holidays.isNotEmpty()) R.color.purple else R.color.standard_green
                 )
             )
         }
         "DAY_OFF" -> {
             holder.shiftIcon.setImageResource(R.drawable.ic_time_off)
             holder.shiftOffice.text = context.getString(R.string.GENERAL_DAY_OFF)
             holder.shiftIcon.imageTintList = ColorStateList.valueOf(
                 ContextCompat.getColor(
                     context,
                     if (days.holidays.isNotEmpty()) R.color.purple else R.color.gull_gray
                 )
             )
         }
         "LEAVE_VACATION" -> {
             holder.shiftIcon.setImageResource(R.drawable.ic_tree_holiday)
             holder.shiftOffice.text = context.getString(R.string.GENERAL_VACATION)
             holder.shiftIcon.imageTintList = ColorStateList.valueOf(
                 ContextCompat.getColor(
                     context,
                     if (days.holidays.isNotEmpty()) R.color.purple else R.color.standard_green
                 )
             )
         }
        else ->{
            // Only in this branch is position an index into elements, because getItemCount
            // returned elements.size for these kinds.
            val shifts: Shifts = elements[position]
            holder.shiftIcon.setImageResource(R.drawable.ic_shift)
            holder.shiftIcon.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    if (days.holidays.isNotEmpty()) R.color.purple else R.color.standard_green
                )
            )
            // A shift with no location is labelled as a day off.
            holder.shiftOffice.text = shifts.location?.name ?: context.getString(R.string.GENERAL_DAY_OFF)
            // Each time must contain a colon, or the [1] lookup throws. Only the first two parts
            // are kept, so "08:30:00" and "17:00" give "08:30 - 17:00".
            val startTime = shifts.startTime.split(":")
            val startHour = startTime[0]
            val startMin = startTime[1]

            val endTime = shifts.endTime.split(":")
            val endHour = endTime[0]
            val endMin = endTime[1]

           holder.shiftTime.text = "$startHour:$startMin - $endHour:$endMin"
        }
     }
    }

    /**
     * The count of 1 for these kinds holds even when elements is empty, which is why their bind
     * branches never index elements.
     */
    override fun getItemCount(): Int {
        // Leave and day-off kinds are shown as a single row
        when (days.dayKind) {
            "LEAVE_SICK" -> return 1
            "LEAVE_SPECIAL" -> return 1
            "LEAVE_UNPAID" -> return 1
            "BUSINESS_TRIP" -> return 1
            "DAY_OFF" -> return 1
            "LEAVE_VACATION" ->  return 1
            else -> return elements.size
        }
    }

    fun setItems(items: List<Shifts>) {
        elements = items
    }
}
