/*
 * Lists dependents with name, relationship, birth date and identity document on each row, and
 * forwards a tap on a row to the caller with the bound Dependent. Each text goes through
 * TextUtil.getDisplayString. The name, relationship and document type each pick their Arabic or
 * default form from LocalizationManager at bind time.
 */
package com.lormenix.views.adapters.profile

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.databinding.RowDependentsBinding
import com.lormenix.models.profile.Dependent
import com.lormenix.utils.DateUtils
import com.lormenix.utils.LocalizationManager
import com.lormenix.utils.TextUtil

class DependentsAdapter(
    private val dependents: List<Dependent>,
    private val context: Context,
    private val onItemTapped: (Dependent) -> Unit
) : RecyclerView.Adapter<DependentsAdapter.ViewHolder>() {

    private lateinit var binding: RowDependentsBinding

    override fun getItemCount(): Int {
        return dependents.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = RowDependentsBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = dependents[position]
        holder.onBind(item)
    }

    inner class ViewHolder(val binding: RowDependentsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(dependent: Dependent) {
            binding.nameMaterialTextView.text = TextUtil.getDisplayString(
                if (LocalizationManager.isArabic(context)) dependent.nameArabic else dependent.name
            )
            // Relationship may be null, and the safe call then passes null into getDisplayString
            // instead of throwing.
            binding.relationshipMaterialTextView.text = TextUtil.getDisplayString( if (LocalizationManager.isArabic(context))
                dependent.relationship?.nameArabic
            else
                dependent.relationship?.name)
            // The birth date string is passed with a format for yyyy-MM-dd'T'HH:mm:ss and the
            // display pattern dd MMM,yyyy. Under the usual pattern letters, that gives a two-digit
            // day, a space, a short month name, a comma with no space and a four-digit year.
            binding.bornDateMaterialTextView.text =
                TextUtil.getDisplayString(DateUtils.getCustomDateString(
                    "dd MMM,yyyy",
                    dependent.dateOfBirth, DateUtils.getCustomDateFormat(
                        "yyyy-MM-dd'T'HH:mm:ss"
                    )
                ))
            // The document type title and the number below it come from separate fields, so a row
            // can show one without the other.
            binding.typeTitleMaterialTextView.text =
                TextUtil.getDisplayString(
                    if (LocalizationManager.isArabic(context))
                        dependent.documentType?.nameArabic
                    else
                        dependent.documentType?.name
                )
            binding.typeMaterialTextView.text = TextUtil.getDisplayString(dependent.documentNumber)
            // The listener is reassigned on each bind, so a recycled row reports the dependent it
            // now displays.
            binding.root.setOnClickListener {
                onItemTapped(dependent)
            }
        }
    }
}
