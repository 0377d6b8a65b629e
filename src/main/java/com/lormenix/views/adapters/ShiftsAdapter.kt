/*
 * Shows a list of shifts, one row per Shifts item, each row a single text line. onCreateViewHolder
 * inflates the row layout into a ShiftsScheduleElement. onBindViewHolder fills that holder's text
 * view from the shift's start and end times.
 */
package com.lormenix.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.R
import com.lormenix.api.models.workSchedule.Shifts

class ShiftsAdapter(private var elements: List<Shifts>): RecyclerView.Adapter<ShiftsScheduleElement>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ShiftsScheduleElement {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.shifts_on_curent_day, parent, false)
        return ShiftsScheduleElement(view!!)
    }

    override fun onBindViewHolder(holder: ShiftsScheduleElement, position: Int) {
        val element = elements[position]
        // The row text is the result of timeFormat called on startTime with endTime as its
        // argument.
        holder.shifts.text = element?.startTime.timeFormat(element?.endTime)
    }

    /**
     * Row count follows the list passed at construction; an empty list shows no rows.
     */
    override fun getItemCount(): Int  = elements.size

}
