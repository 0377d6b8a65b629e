/*
 * Displays a list of Creator entries, each row showing a name chosen by the user's language and an
 * avatar or initials. Taps on a row or on its name pass the tapped Creator itself to onSelected.
 * The selection mark in each row is always hidden. refresh swaps in a whole new list and rebinds
 * every row.
 */
package com.lormenix.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.api.core.UserInfo
import com.lormenix.api.models.tasksNew.Creator
import com.lormenix.databinding.PeopleListSimpleItemBinding
import com.lormenix.utils.UserIndicator

class AssigneesListTaskAdapter(
    private val context: Context,
    private var elements: List<Creator>,
    private val onSelected: (Creator) -> Unit
) : RecyclerView.Adapter<AssigneeViewHolder>() {

    /**
     * Reassigned on every onCreateViewHolder call, so it points only at the most recently inflated
     * row; rows are reached through the holder instead.
     */
    private lateinit var binding: PeopleListSimpleItemBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssigneeViewHolder {
        binding = PeopleListSimpleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AssigneeViewHolder(binding.root)
    }

    override fun getItemCount(): Int {
        return elements.size
    }

    override fun onBindViewHolder(holder: AssigneeViewHolder, position: Int) {
        val current = elements[position]
        // The Arabic name is used only when the user's language is "ar" and fullNameArabic is
        // non-empty; for example, language "ar" with an empty fullNameArabic still shows fullName.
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
        // The name just shown is passed on, so the initials fallback matches the displayed name.
        UserIndicator.setupIconOrInitials(
            current.avatarThumb,
            holder.personName.text.toString(),
            holder.personImage,
            holder.personInitials,
            context
        )
        // INVISIBLE keeps the mark's space in the layout, so names stay aligned without a visible
        // tick.
        holder.selected.visibility = View.INVISIBLE
        holder.itemView.setOnClickListener { onSelected(current) }
        holder.personName.setOnClickListener { onSelected(current) }
    }

    fun refresh(newElements: List<Creator>) {
        elements = newElements
        notifyDataSetChanged()
    }
}
