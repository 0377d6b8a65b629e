/*
 * Shows one row per day of the user's shifts. Each row shows the day's date, in Arabic or short
 * form depending on the locale. It also hosts a nested vertical list, and a new
 * MyShiftsPerDayListAdapter is built for that list on every bind from the day's shifts and the
 * Days object itself.
 */
package com.lormenix.views.adapters.MyShifts

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.R
import com.lormenix.api.models.dashboard.myShifts.Days
import com.lormenix.api.models.dashboard.myShifts.Shifts
import com.lormenix.utils.DateUtils
import com.lormenix.utils.LocalizationManager

class MyShiftsListAdapter(
    private var context: Context,
    private var elements: List<Days>
) : RecyclerView.Adapter<MyShiftsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyShiftsViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.shift_list_item, parent, false)
        return MyShiftsViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyShiftsViewHolder, position: Int) {
        // Marking the holder non-recyclable keeps RecyclerView from reusing this row for another
        // day, so the nested list stays tied to the day it was built for.
        holder.setIsRecyclable(false)
        val shifts: Days = elements[position]

        if (LocalizationManager.isArabic(context)) {
            holder.shiftDate.text = DateUtils.getArabicStringDateFromDate(shifts.date)

        } else
            holder.shiftDate.text = DateUtils.getShortStringDateFromDate(shifts.date)
        // A null shifts list becomes empty here, so the nested adapter always receives a non-null
        // list.
        val data: List<Shifts> = shifts.shifts ?: emptyList()

        val layoutManager: LinearLayoutManager = LinearLayoutManager(context)
        val adapter = MyShiftsPerDayListAdapter(context = context, elements = data, days = shifts)
        holder.shiftRecycler.layoutManager = layoutManager
        holder.shiftRecycler.adapter = adapter
    }

    override fun getItemCount(): Int {
        return elements.size
    }

    fun setItems(items: List<Days>) {
        elements = items
    }
}
