/*
 * Shows one editable row per custom field and writes what the user enters back into the
 * CustomFields objects from the list passed in, so the caller reads the edited values from that
 * same list. On bind, each ViewHolder picks a mode from the field type. TEXT rows edit free text
 * through a TextWatcher. DROPDOWN rows open an ItemFilterFragment picker whose options come from
 * the entry in allCustomFields with the same id. Any other type shows an empty field. The hosting
 * Fragment supplies the inflater context, the fallback title string and the child fragment manager
 * that shows the picker.
 */
package com.lormenix.views.adapters.profile

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.R
import com.lormenix.databinding.RowEditCustomFieldsBinding
import com.lormenix.models.CustomFields
import com.lormenix.models.profile.CustomFieldItem
import com.lormenix.utils.AppEnums
import com.lormenix.utils.ViewUtil.gone
import com.lormenix.utils.ViewUtil.show
import com.lormenix.views.dialogs.ItemFilterFragment

class EditCustomFieldAdapter(
    private val customFields: List<CustomFields>,
    private val allCustomFields: List<CustomFieldItem>,
    private val context: Fragment
) :
    RecyclerView.Adapter<EditCustomFieldAdapter.ViewHolder>() {
    /**
     * Holds only the most recently inflated row; each ViewHolder keeps its own binding, and that
     * is the one onBind works on.
     */
    private lateinit var binding: RowEditCustomFieldsBinding
    override fun getItemCount() = customFields.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditCustomFieldAdapter.ViewHolder {
        binding = RowEditCustomFieldsBinding.inflate(LayoutInflater.from(context.requireContext()), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: EditCustomFieldAdapter.ViewHolder, position: Int) {
        holder.onBind(customFields[position])
    }


    inner class ViewHolder(val binding: RowEditCustomFieldsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var textWatcher: TextWatcher? = null

        fun onBind(customField: CustomFields) {
            binding.apply {
                // Rows are recycled, so the watcher left by the previous field must be removed
                // first; otherwise typing here would also overwrite that earlier field's
                // textValue.
                textWatcher?.let { customFieldAppCompatEditText.removeTextChangedListener(it) }
                textWatcher = null
                // The field type is compared case-insensitively with the enum name. Types other
                // than TEXT and DROPDOWN get a cleared field and their title.
                if (customField.customField?.fieldType?.lowercase() == AppEnums.CustomFieldType.TEXT.name.lowercase()) {
                    // A recycled view may still carry dropdown settings (not focusable, click
                    // listener), so TEXT rows turn editing back on and drop the listener.
                    customFieldAppCompatEditText.isEnabled = true
                    customFieldAppCompatEditText.isFocusable = true
                    customFieldAppCompatEditText.isFocusableInTouchMode = true
                    customFieldAppCompatEditText.setOnClickListener(null)
                    arrowAppCompatImageView.gone()
                    // The text is filled in before the watcher is attached, so binding the row
                    // does not itself trigger afterTextChanged.
                    customFieldAppCompatEditText.setText(customField.textValue)
                    val watcher = object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {

                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {

                        }

                        override fun afterTextChanged(s: Editable?) {
                            // Every edit goes straight into the CustomFields object this row was
                            // bound to.
                            customField.textValue = s.toString()
                        }

                    }
                    // Kept so the next onBind on this holder can detach it.
                    textWatcher = watcher
                    customFieldAppCompatEditText.addTextChangedListener(watcher)
                } else if (customField.customField?.fieldType?.lowercase() == AppEnums.CustomFieldType.DROPDOWN.name.lowercase()) {
                    arrowAppCompatImageView.show()
                    customFieldAppCompatEditText.setText(customField.optionValue?.name)
                    // Not focusable, so a tap reaches the click listener instead of opening the
                    // keyboard.
                    customFieldAppCompatEditText.isFocusable = false
                    customFieldAppCompatEditText.isClickable = true
                    customFieldAppCompatEditText.setOnClickListener {
                        // Options are looked up by id when tapped; if there is no matching field
                        // or it has no options, the picker gets an empty list.
                        val options =
                            allCustomFields.find { it.id == customField.customField?.id }?.fieldOptions
                        // A fragment still registered under this tag means a picker is already
                        // open, for example after two quick taps.
                        val fragment =
                            context.childFragmentManager.findFragmentByTag("ItemChoiceDialog")
                        val filterFragment = ItemFilterFragment.newInstance(
                            customField.customField?.name
                                ?: context.getString(R.string.GENERAL_FILTERS),
                            options ?: ArrayList()
                        ) {
                            // The picker callback stores the chosen option on the model and shows
                            // its name in the field.
                            customField.optionValue = it
                            customFieldAppCompatEditText.setText(it.name)
                        }
                        // Only open the picker when it is not already shown
                        if (fragment == null) {
                            filterFragment.show(
                                context.childFragmentManager,
                                "ItemChoiceDialog"
                            )
                        }

                    }
                } else {
                    // No watcher is attached in this branch, since it was removed above, so
                    // clearing the text here writes into no model.
                    arrowAppCompatImageView.gone()
                    customFieldAppCompatEditText.setOnClickListener(null)
                    customFieldAppCompatEditText.setText("")
                }
                // The title is set after the branch, so every type gets it.
                customFieldTitleMaterialTextView.text = customField.customField?.name
            }
        }
    }
}
