/*
 * Shows GeneralItemObject entries as spinner-like rows and passes the tapped item to onSelected.
 * The label is nameArabic when the user's language is "ar" and nameArabic is non-empty, otherwise
 * name. A non-null text1 adds an avatar or initials and a second line, and a non-null text2 adds a
 * third line. filterList swaps the list and redraws every row. setItems only swaps the list, so
 * the new items appear after a later notify call.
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

class GeneralRequestTypeAdapter(
    private var context: Context,
    private var elements: List<GeneralItemObject>,
    private val onSelected: (GeneralItemObject) -> Unit
) :
    RecyclerView.Adapter<ListSimpleHolder>() {

    private lateinit var binding: ListSpinnerLikeItemBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListSimpleHolder {
        binding =
            ListSpinnerLikeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ListSimpleHolder(binding.root)
    }

    override fun getItemCount(): Int {
        return elements.size
    }

    override fun onBindViewHolder(holder: ListSimpleHolder, position: Int) {
        val item = elements[position]

        holder.tv.text = if (UserInfo.getUser().language == "ar" && !item.nameArabic.isNullOrEmpty()) item.nameArabic else item.name
        // Visibility is reset to GONE before the checks because holders are recycled: without the
        // reset, a row that once showed an item with text1 would keep that avatar and line for an
        // item without it.
        holder.requestIcon.visibility = View.VISIBLE

        holder.rlImage.visibility = View.GONE
        holder.tv1.visibility = View.GONE
        if (item.text1 != null) {
            holder.rlImage.visibility = View.VISIBLE
            // Passes item.text, the same localized name (empty when null), the holder's icon and
            // initials views, and the context to UserIndicator.setupIconOrInitials.
            UserIndicator.setupIconOrInitials(item.text,if (UserInfo.getUser().language == "ar" && !item.nameArabic.isNullOrEmpty()) item.nameArabic ?:"" else item.name ?:"", holder.userIcon, holder.userInitials, context)
            holder.tv1.visibility = View.VISIBLE
            holder.tv1.text =
                item.text1
        }
        holder.tv2.visibility = View.GONE
        when (item.text2) {
            null -> {

            }
            else -> {
                holder.tv2.visibility = View.VISIBLE
                holder.tv2.text = item.text2
            }
        }

        // Both the row and its label call onSelected, so a tap on either selects the item.
        holder.itemView.setOnClickListener {
            onSelected(item)
        }
        holder.tv.setOnClickListener {
            onSelected(item)
        }
    }

    fun setItems(items: List<GeneralItemObject>) {
        this.elements = items
    }

    fun filterList(searchElements: List<GeneralItemObject>) {
        elements = searchElements
        notifyDataSetChanged()
    }
}
