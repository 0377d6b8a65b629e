/*
 * Lists GeneralItemObject entries as picker rows in the item_picker2 layout, held by
 * PartialLeaveViewHolderIcons, and hands the tapped entry to onSelected. Each row's label depends
 * on the current user's language. No method here replaces the list after construction.
 */
package com.lormenix.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.R
import com.lormenix.api.core.UserInfo
import com.lormenix.api.models.createRequests.GeneralItemObject

class ItemPartialLeaveAdapter(
    private var elements: List<GeneralItemObject>,
    private val onSelected: (GeneralItemObject) -> Unit
) :
    RecyclerView.Adapter<PartialLeaveViewHolderIcons>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PartialLeaveViewHolderIcons {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_picker2, parent, false)
        return PartialLeaveViewHolderIcons(view)
    }

    override fun getItemCount(): Int = elements.size

    override fun onBindViewHolder(holder: PartialLeaveViewHolderIcons, position: Int) {
        val element = elements[position]
        // Only the exact language code "ar" picks nameArabic; any other value falls back to name.
        holder.tvItem.text = if (UserInfo.getUser().language == "ar") element.nameArabic else element.name
        // Both the row and its text view report the same element, so a tap on either selects it.
        holder.itemView.setOnClickListener {
            onSelected(element)
        }
        holder.tvItem.setOnClickListener {
            onSelected(element)
        }
    }

}
