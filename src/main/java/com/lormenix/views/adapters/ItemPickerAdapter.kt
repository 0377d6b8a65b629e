/*
 * Shows plain strings as picker rows and passes the tapped string to onSelected. The row equal to
 * selectedItem is colored green_1 and every other row brand_dark. setSelectedItem only stores the
 * value, so the caller must trigger a rebind, for example a notify call, before the highlight
 * changes on screen.
 */
package com.lormenix.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.R

class ItemPickerAdapter(private var elements: List<String>, private val onSelected: (String) -> Unit) :
    RecyclerView.Adapter<SimpleViewHolder>() {

    /**
     * Matched by exact string equality, so if the list holds the same string twice, every copy is
     * highlighted.
     */
    private var selectedItem: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_picker2, parent, false)
        return SimpleViewHolder(view)
    }

    override fun getItemCount(): Int = elements.size

    override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {
        val element = elements[position]
        holder.tvItem.text = element
        // Both branches set a color, so a recycled holder never keeps the previous row's
        // highlight.
        if (selectedItem == element)
            holder.tvItem.setTextColor(holder.tvItem.context.resources.getColor(R.color.green_1))
        else
            holder.tvItem.setTextColor(holder.tvItem.context.resources.getColor(R.color.brand_dark))
        holder.itemView.setOnClickListener {
            onSelected(element)
        }
        holder.tvItem.setOnClickListener {
            onSelected(element)
        }
    }

    fun setSelectedItem(item: String) {
        selectedItem = item
    }

}
