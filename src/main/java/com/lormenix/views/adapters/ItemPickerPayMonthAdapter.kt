/*
 * Lists available pay months as picker rows, formatting each month through DateUtils.getShortDate2
 * and passing the tapped MonthAva to onSelected. A month whose options are null or empty is drawn
 * gray and ignores taps. Among the other months, the row whose formatted text equals selectedItem
 * is green_1 and the rest are brand_dark. setSelectedItem only stores the string, so it must be
 * given the formatted text rather than a raw year and month, and a rebind is needed to show it.
 */
package com.lormenix.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.R
import com.lormenix.api.models.payExpense.MonthAva
import com.lormenix.utils.DateUtils

class ItemPickerPayMonthAdapter(
    private var elements: List<MonthAva>,
    private val onSelected: (MonthAva) -> Unit
) :
    RecyclerView.Adapter<SimpleViewHolder>() {

    private var selectedItem: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_picker2, parent, false)
        return SimpleViewHolder(view)
    }

    override fun getItemCount(): Int = elements.size

    override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {
        val element = elements[position]
        // Year and month are joined with a hyphen, and no zero padding is added here before
        // formatting.
        val month = DateUtils.getShortDate2("${element.year}-${element.month}")
        holder.tvItem.text = month
        if (selectedItem == month)
            holder.tvItem.setTextColor(holder.tvItem.context.resources.getColor(R.color.green_1))
        else
            holder.tvItem.setTextColor(holder.tvItem.context.resources.getColor(R.color.brand_dark))
        // Months without options are shown grayed out and cannot be selected
        if (element.options.isNullOrEmpty()) {
            // This runs after the selection color, so gray wins even when an option-less month
            // matches selectedItem.
            holder.tvItem.setTextColor(holder.tvItem.context.resources.getColor(R.color.gray))
        }
        holder.itemView.setOnClickListener {
            if (!element.options.isNullOrEmpty()) {
                onSelected(element)
            }
        }
        holder.tvItem.setOnClickListener {
            if (!element.options.isNullOrEmpty()) {
                onSelected(element)
            }
        }
    }

    fun setSelectedItem(item: String) {
        selectedItem = item
    }

}
