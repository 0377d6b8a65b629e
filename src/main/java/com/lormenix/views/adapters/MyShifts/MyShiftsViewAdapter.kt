/*
 * Lists view-mode labels and reports a CalendarMonthWeek choice when a row is tapped. The choice
 * is taken from the row's position, not from its label text.
 */
package com.lormenix.views.adapters.MyShifts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.R
import com.lormenix.globalClass.CalendarMonthWeek

class MyShiftsViewAdapter constructor(
    private var elements: List<String>,
    private val onSelected: (CalendarMonthWeek) -> Unit
) : RecyclerView.Adapter<SimpleViewHolderIcons>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SimpleViewHolderIcons {
        val itemView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.company_files_picker, parent, false)
        return SimpleViewHolderIcons(itemView)
    }

    override fun getItemCount(): Int {
        return elements.size
    }

    override fun onBindViewHolder(holder: SimpleViewHolderIcons, position: Int) {
        val file: String = elements[position]
        holder.tvItem.text = file

        holder.itemView.setOnClickListener {
            // Positions 0, 1 and 2 map to MONTH, WEEK and CALENDAR, so the labels must be given in
            // that order. A tap on any later row calls nothing.
            when (position) {
                0 -> {
                    onSelected.invoke(CalendarMonthWeek.MONTH)
                }
                1 -> onSelected.invoke(CalendarMonthWeek.WEEK)
                2 -> onSelected.invoke(CalendarMonthWeek.CALENDAR)
            }
        }
    }

}
