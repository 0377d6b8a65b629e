/*
 * Displays the currently assigned Creators, each with a language-dependent name, an avatar or
 * initials, and a green check mark. Taps report only the row position to onSelected, so the caller
 * looks the item up in its own list. refresh replaces the list and calls notifyDataSetChanged, so
 * every row is bound again with fresh positions.
 */
package com.lormenix.views.adapters

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.R
import com.lormenix.api.core.UserInfo
import com.lormenix.api.models.tasksNew.Creator
import com.lormenix.databinding.PeopleListSimpleItemBinding
import com.lormenix.utils.UserIndicator

class AssigneesTaskAdapter(
    private var elements: ArrayList<Creator>,
    private val context: Context,
    private val onSelected: (Int) -> Unit
) :
    RecyclerView.Adapter<AssigneeViewHolder>() {

    /**
     * Overwritten on each inflation, so it refers only to the latest row and is not used in
     * binding.
     */
    private lateinit var binding: PeopleListSimpleItemBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssigneeViewHolder {
        binding = PeopleListSimpleItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AssigneeViewHolder(binding.root)
    }

    override fun getItemCount(): Int {
        return elements.size
    }

    override fun onBindViewHolder(holder: AssigneeViewHolder, position: Int) {
        if (elements.size > 0) {
            val current = elements[position]
            // Uses fullNameArabic only for an "ar" user with a non-empty Arabic name; otherwise
            // fullName.
            holder.personName.text =
                if (UserInfo.getUser().language == "ar") {
                    if (current.fullNameArabic.isNullOrEmpty()) {
                        current.fullName
                    } else {
                        current.fullNameArabic
                    }
                } else {
                    current.fullName
                }
            UserIndicator.setupIconOrInitials(
                current.avatarThumb,
                holder.personName.text.toString(),
                holder.personImage,
                holder.personInitials,
                context
            )
            // Every row carries the check mark, tinted with the standard_green colour resolved
            // from the adapter's context.
            holder.selected.setImageResource(R.drawable.ic_check_mark)
            holder.selected.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.standard_green))
            // The position is captured when the row is bound; it stays in step with the list
            // because refresh rebinds all rows.
            holder.itemView.setOnClickListener { onSelected(position) }
            holder.personName.setOnClickListener { onSelected(position) }
        }
    }

    fun refresh(newElements: ArrayList<Creator>) {
        elements = newElements
        notifyDataSetChanged()
    }

}
