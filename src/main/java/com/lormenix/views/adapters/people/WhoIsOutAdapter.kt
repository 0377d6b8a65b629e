/*
 * Binds people who are out to rows whose duration line is built from startDate and endDate, with
 * name, job and avatar below it. onBindViewHolder only forwards the item at the given position to
 * its holder. The holder formats both dates through DateUtils and wires the row tap to onSelected
 * with the item's id. Rows share no state, so each bind depends only on its own item.
 */
package com.lormenix.views.adapters.people

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.databinding.RowWhoIsOutBinding
import com.lormenix.utils.DateUtils
import com.lormenix.utils.UserIndicator
import com.lormenix.views.models.PeopleDisplayItem

/**
 * Lists people who are out, showing the start and end dates, name, job and avatar.
 */
class WhoIsOutAdapter(private val peoples: List<PeopleDisplayItem>,
                      private val context: Context,
                      val onSelected: (Int)-> Unit) : RecyclerView.Adapter<WhoIsOutAdapter.ViewHolder>() {

    /**
     * Overwritten by each onCreateViewHolder call; each holder works with the binding it received.
     */
    private lateinit var binding: RowWhoIsOutBinding

    override fun getItemCount(): Int {
        return peoples.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = RowWhoIsOutBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(peoples[position])
    }

    inner class ViewHolder(val binding: RowWhoIsOutBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Lint's SetTextI18n check is suppressed because the duration text is assembled in code
         * with String.format rather than taken from a string resource.
         */
        @SuppressLint("SetTextI18n")
        fun onBind(people: PeopleDisplayItem) {
            // The start and end dates are parsed in the yyyy-MM-dd'T'HH:mm:ss pattern.
            // The left half is shown as "MMM, dd" and the right half as "MMM dd, yyyy".
            binding.durationMaterialTextView.text = String.format("%s - %s",
                DateUtils.getCustomDateString("MMM, dd", people.startDate, DateUtils.getCustomDateFormat("yyyy-MM-dd'T'HH:mm:ss")),
                DateUtils.getCustomDateString("MMM dd, yyyy", people.endDate, DateUtils.getCustomDateFormat("yyyy-MM-dd'T'HH:mm:ss")))

            binding.employeeNameMaterialTextView.text = people.name
            binding.jobDescriptionMaterialTextView.text = people.jobDescription

            // The same call as in the other people adapters, given the avatar path, the name and
            // both the icon and the initials views.
            UserIndicator.setupIconOrInitials(people.iconAvatarPath, people.name,binding.personalImageHolder.userIcon,binding.personalImageHolder.userInitials,context)

            // Reset on every bind so a recycled row reports the id of the person it now displays.
            binding.root.setOnClickListener {
                onSelected.invoke(people.id)
            }
        }
    }


}
