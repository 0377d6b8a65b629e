/*
 * Shows custom field entries as rows, each pairing the field's name with its value.
 * onCreateViewHolder inflates a row binding, and onBindViewHolder hands the entry at that position
 * to the holder. The holder shows the option value's name when one is set and otherwise the text
 * value.
 */
package com.lormenix.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.databinding.RowCustomFieldsBinding
import com.lormenix.models.CustomFields
import com.lormenix.utils.ViewUtil

class CustomFieldAdapter(
    private val customFields: List<CustomFields>,
    private val context: Context,
): RecyclerView.Adapter<CustomFieldAdapter.ViewHolder>() {
    /**
     * Holds only the binding from the latest onCreateViewHolder call, while each holder keeps its
     * own binding for binding work.
     */
    private lateinit var binding: RowCustomFieldsBinding
    override fun getItemCount(): Int {
        return customFields.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomFieldAdapter.ViewHolder {
        binding = RowCustomFieldsBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CustomFieldAdapter.ViewHolder, position: Int) {
        val customField = customFields[position]
        holder.onBind(customField)
    }


    inner class ViewHolder(val binding: RowCustomFieldsBinding): RecyclerView.ViewHolder(binding.root) {
        fun onBind(customField: CustomFields) {
            binding.customFieldTitleMaterialTextView.text = customField.customField?.name
            binding.customFieldMaterialTextView.text = if (customField.optionValue == null) customField.textValue else customField.optionValue?.name
            // Only the last row hides its divider, so with five entries only position 4 has no
            // divider.
            if (customFields.size - 1 == adapterPosition) {
                ViewUtil.gone(binding.customFieldView)
            } else {
                ViewUtil.show(binding.customFieldView)
            }
        }
    }
}
