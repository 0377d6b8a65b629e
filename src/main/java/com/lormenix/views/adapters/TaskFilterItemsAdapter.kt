/*
 * Lists task statuses as filter choices and keeps at most one of them selected, marked with a
 * check. Tapping a row reports it through onSelected, stores it as the selection and redraws every
 * row, so the old check disappears. setSelectedItem presets the selection without a redraw, while
 * clearSelection also redraws.
 */
package com.lormenix.views.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lormenix.R
import com.lormenix.api.core.UserInfo
import com.lormenix.api.models.tasksNew.StatusTask

class TaskFilterItemsAdapter(
    private var elements: List<StatusTask>,
    private val onSelected: (StatusTask) -> Unit) : RecyclerView.Adapter<FilterItemHolder>() {

    /**
     * The selection is matched by id, so a different StatusTask object with the same id still
     * shows as checked.
     */
    private var selectedItem: StatusTask? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterItemHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.list_filter_task_item, parent, false)
        return FilterItemHolder(itemView)
    }

    override fun getItemCount(): Int {
        return elements.size
    }

    override fun onBindViewHolder(holder: FilterItemHolder, position: Int) {

        val element = elements[position]
        holder.filterTitle.text = if (UserInfo.getUser().language == "ar") if (element.nameArabic.isNullOrEmpty()) element.name else element.nameArabic else element.name
        if (selectedItem?.id == element.id) {
            holder.filterCheck.visibility = View.VISIBLE
        } else {
            holder.filterCheck.visibility = View.INVISIBLE
        }
        // Color.parseColor throws IllegalArgumentException if element.color cannot be parsed.
        holder.filterIcon.setColorFilter(Color.parseColor(element.color))
        holder.itemView.setOnClickListener {
            onSelected(element)
            selectedItem = element
            holder.filterCheck.visibility = View.VISIBLE
            // A full redraw is needed because the row that was checked before may be any visible
            // row.
            notifyDataSetChanged()

        }

    }


    /**
     * Nothing is redrawn here, so call it before the list is bound or follow it with a notify.
     */
    fun setSelectedItem(item: StatusTask) {
        selectedItem = item
    }

    fun clearSelection() {
        selectedItem = null
        notifyDataSetChanged()
    }


}
