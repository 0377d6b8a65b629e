/*
 * Shows a list of SubOrdinates in a RecyclerView, one row per person, without any click handling.
 * onBind picks the Arabic or the default full name based on the current localization. It uses that
 * name to set up the avatar icon or the initials, then fills in the name, email and employment
 * code through getDisplayString.
 */
package com.lormenix.views.adapters.profile

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.databinding.RowSubordinateLayoutBinding
import com.lormenix.models.SubOrdinates
import com.lormenix.utils.LocalizationManager
import com.lormenix.utils.TextUtil.getDisplayString
import com.lormenix.utils.UserIndicator

class SubordinateAdapter(
    private val employees: List<SubOrdinates>,
    private val context: Context
) : RecyclerView.Adapter<SubordinateAdapter.ViewHolder>() {

    /**
     * Replaced on every onCreateViewHolder; rows are bound through each ViewHolder's own binding.
     */
    private lateinit var binding: RowSubordinateLayoutBinding

    override fun getItemCount(): Int {
        return employees.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = RowSubordinateLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(employees[position])
    }

    inner class ViewHolder(val binding: RowSubordinateLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(person: SubOrdinates) {

            // The language check runs on every bind. A person who has no name in the current
            // language therefore takes the null path below, even when the name in the other
            // language is set.
            val fullName = if (LocalizationManager.isArabic(context)) {
                person.fullNameArabic
            } else {
                person.fullName
            }

            // With a null name the icon and initials views are hidden.
            binding.profileInitials.root.visibility =
                if (fullName != null) View.VISIBLE else View.GONE
            fullName?.let {
                UserIndicator.setupIconOrInitials(
                    person.avatarThumb,
                    fullName,
                    binding.profileInitials.userIcon,
                    binding.profileInitials.userInitials,
                    context
                )
            }

            // fullName may be null at this point; getDisplayString receives it directly, while the
            // initials view stays hidden.
            binding.employeeNameMaterialTextView.text = getDisplayString(fullName)
            binding.emailMaterialTextView.text = getDisplayString(person.contact.email)
            // The employment code is shown as the employee number, as on the employee's own Job info.
            binding.employeeNoMaterialTextView.text = getDisplayString(person.employment?.code)
        }

    }
}
