/*
 * Shows a list of selectable items, in the same style as a spinner, with up to three lines of text
 * and an optional avatar. Each row is filled by onBindViewHolder, and a tap passes the item to
 * onSelected. The shown list can be replaced: filterList also redraws the list, while setItems
 * only swaps the data.
 */
package com.lormenix.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lormenix.api.core.UserInfo
import com.lormenix.api.models.createRequests.GeneralItemObject
import com.lormenix.databinding.ListSpinnerLikeItemBinding
import com.lormenix.utils.UserIndicator

class SpinnerLikeAdapter (
    private val context: Context,
    private var elements: List<GeneralItemObject>,
    private val onSelected: (GeneralItemObject) -> Unit) : RecyclerView.Adapter<ListSimpleHolder>()  {

    /**
     * Replaced by each onCreateViewHolder call, so it refers only to the most recently inflated
     * row; bound rows are reached through the holder.
     */
    private lateinit var binding: ListSpinnerLikeItemBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListSimpleHolder {
        binding = ListSpinnerLikeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ListSimpleHolder(binding.root)
    }

    override fun getItemCount(): Int {
        return elements.size
    }

    override fun onBindViewHolder(holder: ListSimpleHolder, position: Int) {
        val element = elements[position]
        // For Arabic users the Arabic name is shown unless it is null or empty, in which case the
        // plain name is used; every other language uses the plain name.
        holder.tv.text = if (UserInfo.getUser().language == "ar") if (element.nameArabic.isNullOrEmpty()) element.name else element.nameArabic else element.name
        if (UserInfo.getUser().language == "ar") holder.tv.textDirection = View.TEXT_DIRECTION_RTL

        // Holders are reused, so the optional parts are hidden first and shown again only when
        // this item has the data for them.
        holder.rlImage.visibility = View.GONE
        holder.tv1.visibility = View.GONE
        element.text1?.let {
            holder.rlImage.visibility = View.VISIBLE
            // The avatar is built from element.text, and the initials from the same localized name
            // shown in the title.
            UserIndicator.setupIconOrInitials(element.text, if(UserInfo.getUser().language == "ar" && !element.nameArabic.isNullOrEmpty()) element.nameArabic ?: "" else element.name ?: "", holder.userIcon, holder.userInitials, context)
            holder.tv1.visibility = View.VISIBLE
            holder.tv1.text = it
        }

        holder.tv2.visibility = View.GONE
        element.text2?.let {
            holder.tv2.visibility = View.VISIBLE
            holder.tv2.text = it
        }

        holder.itemView.setOnClickListener {
            onSelected(element)
        }

        // The text view gets its own listener as well, so a tap on the text also selects the item.
        holder.tv.setOnClickListener {
            onSelected(element)
        }
    }

    /**
     * The adapter is not notified here, so the change appears only after a later notify or rebind.
     */
    fun setItems(items: List<GeneralItemObject>) {
        elements = items
    }

    fun filterList(searchElements: List<GeneralItemObject>) {
        elements = searchElements
        notifyDataSetChanged()
    }


}
