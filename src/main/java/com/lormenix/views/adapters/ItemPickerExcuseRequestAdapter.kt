/*
 * Shows ExcuseItems as picker rows and passes the tapped item to onSelected. The label is the
 * Arabic name when the current user's language is "ar" and the default name otherwise, and both
 * the row and its text view are wired to the same callback.
 */
package com.lormenix.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.R
import com.lormenix.api.core.UserInfo
import com.lormenix.api.models.excuseRequest.ExcuseItems

class ItemPickerExcuseRequestAdapter(
    private var elements: List<ExcuseItems>,
    private val onSelected: (ExcuseItems) -> Unit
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
        // The language is read on every bind, so rows bound after a language change show the new
        // name. Rows already on screen keep their old text until they are rebound.
        holder.tvItem.text = if (UserInfo.getUser().language == "ar") element.nameArabic else element.name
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
