/*
 * Shows one schedule row per ActiveShifts entry, with a nested list of shifts, an overnight shift
 * range, the working hours, or a day-off label. The rows are built from TodayScheduleElement.
 */
package com.lormenix.views.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.R
import com.lormenix.api.models.workSchedule.ActiveShifts

class TodaysScheduleAdapter(
    private var elements: List<ActiveShifts>, private var context: Context,
) :
    RecyclerView.Adapter<TodayScheduleElement>() {



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TodayScheduleElement {
        return TodayScheduleElement(
            LayoutInflater.from(parent.context).inflate(
                R.layout.todays_schedule,
                parent,
                false
            )
        )
    }


    override fun getItemCount(): Int {
        return elements.size
    }


    override fun onBindViewHolder(holder: TodayScheduleElement, position: Int) {

        val item = elements[position]
        try {

            // The nested shift list only gets a layout manager and adapter when there are shifts;
            // otherwise it is hidden.
            if (!item.shifts.isNullOrEmpty()) {
                val layoutManager =
                    LinearLayoutManager(context)
                val adapter = item.shifts?.let { ShiftsAdapter(it) }
                holder.rvShifts.layoutManager = layoutManager
                holder.rvShifts.adapter = adapter
                holder.rvShifts.visibility = View.VISIBLE
                holder.tvSubTitle.text = context.getString(R.string.GENERAL_SHIFTS)
            } else {
                holder.rvShifts.visibility = View.GONE
            }

            // tvSubTitle is written by several branches in turn, so the last matching one wins:
            // the work schedule and day-off branches set the schedule title after the shift
            // branches.
            if (item.overnightShift != null) {
                holder.overNight.visibility = View.VISIBLE
                holder.tvSubTitle.text = context.getString(R.string.GENERAL_SHIFTS)
                holder.overNight.text = (item.overnightShift.startTime.timeFormat(item.overnightShift.endTime))

            } else {
                holder.overNight.visibility = View.GONE
            }


            if (item.workSchedule != null) {
                holder.todaySchedule.visibility = View.VISIBLE
                holder.tvSubTitle.text = context.getString(R.string.GENERAL_TODAYS_SCHEDULE)
                // For a flexible schedule, endTime is shown as an hour count, such as "Flexible -
                // 8h", instead of a time range.
                val timeStr = if (item.workSchedule.isFlexible) {
                    context.getString(R.string.GENERAL_FLEXIBLE) + " - " + item.workSchedule.endTime.toString() + "h"
                } else {
                    item.workSchedule.startTime.timeFormat(
                        item.workSchedule.endTime
                    )
                }
                holder.todaySchedule.text = timeStr

            } else {
                holder.todaySchedule.visibility = View.GONE
            }

            // Day off depends only on the work schedule and the shift list, so it can appear
            // alongside an overnight shift.
            if (item.workSchedule == null && item.shifts.isNullOrEmpty()) {
                holder.dayOff.visibility = View.VISIBLE
                holder.dayOff.text = context.getString(R.string.GENERAL_DAY_OFF)
                holder.tvSubTitle.text = context.getString(R.string.GENERAL_TODAYS_SCHEDULE)
            } else {
                holder.dayOff.visibility = View.GONE
            }
        }

        catch (e: Exception) {
            // Any exception stops binding at the step where it was thrown and is only logged, so
            // the row may keep values from an earlier bind.
            Log.d("QWER", e.message.toString())
        }

    }

}
