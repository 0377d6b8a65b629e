/*
 * Lists task statuses in a picker, each row showing the status name beside a check icon tinted
 * with that status's color, and reports a tapped row through onSelected. setSelectedItem only
 * records the choice; the green highlight appears once the caller makes the rows rebind.
 */
package com.lormenix.views.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.R
import com.lormenix.api.models.tasksNew.StatusTask

class TaskStatusDialogAdapter(
    private var elements: List<StatusTask>,
    private val onSelected: (StatusTask) -> Unit
) : RecyclerView.Adapter<SimpleViewHolderIcon>() {

    private var selectedItem: StatusTask? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolderIcon {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_picker_icons, parent, false)
        return SimpleViewHolderIcon(v)
    }

    override fun getItemCount() = elements.size

    override fun onBindViewHolder(holder: SimpleViewHolderIcon, position: Int) {
        val item = elements[position]
        holder.tvItem.text = item.name
        // status icon tinted with the status color
        holder.choiceIcon.setImageResource(R.drawable.ic_circle_checked_outline)
        // Color.parseColor throws IllegalArgumentException if item.color is not in a form it
        // accepts, such as #RRGGBB.
        holder.choiceIcon.setColorFilter(Color.parseColor(item.color))

        // Matching uses StatusTask's equals; before setSelectedItem is called, every row uses
        // brand_dark.
        if (selectedItem == item) {
            holder.tvItem.setTextColor(holder.tvItem.context.resources.getColor(R.color.green_1))
        }
        else{
            holder.tvItem.setTextColor(holder.tvItem.context.resources.getColor(R.color.brand_dark))
        }
        holder.itemView.setOnClickListener {
            onSelected(item)
        }
    }

    fun setSelectedItem(item: StatusTask) {
        this.selectedItem = item
    }
}
