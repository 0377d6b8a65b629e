/*
 * Shows Currency entries as picker rows in the item_picker2 layout, labeling each row with the
 * currency's code. A tap on either the row or its text view passes the whole Currency object to
 * onSelected, so the caller gets more than the displayed code.
 */
package com.lormenix.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.R
import com.lormenix.models.profile.contracts.Currency

class ItemPickerCurrencyAdapter(
    private var elements: List<Currency>,
    private val onSelected: (Currency) -> Unit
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
        holder.tvItem.text = element.code
        // The element is captured once per bind, so the callback result is the same whichever view
        // takes the tap.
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
