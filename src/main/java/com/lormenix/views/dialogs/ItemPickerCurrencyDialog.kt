/*
 * Shows a bottom sheet that lists currencies and reports the one the user taps. newInstance keeps
 * the callback on the instance and puts the title, the list and the preselected name into the
 * arguments bundle. onCreate reads the bundle back, and onViewCreated copies the list into the
 * adapter, marks the preselected entry, and makes a tap on a row close the sheet and then call the
 * callback. A tap on the root view, outside a row, only closes the sheet.
 */
package com.lormenix.views.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lormenix.databinding.FragmentItemPickerDialogBinding
import com.lormenix.models.profile.contracts.Currency
import com.lormenix.views.adapters.ItemPickerCurrencyAdapter
import java.util.ArrayList

class ItemPickerCurrencyDialog : BottomSheetDialogFragment() {
    companion object {
        const val TAG = "ItemPickerDialog"
        private const val ELEMENTS = "element_items"
        private const val TITLE = "title"
        private const val SELECTED_ITEM = "selected_item"
        /**
         * The list is stored as a Serializable, so every Currency in it must be serializable for
         * the bundle to be saved and restored.
         */
        fun newInstance(
            title: String,
            elements: ArrayList<Currency>,
            selectedElement: String? = null,
            onSelected: (Currency) -> Unit
        ): ItemPickerCurrencyDialog {
            return ItemPickerCurrencyDialog().apply {
                this.onSelected = onSelected
                arguments = Bundle().apply {
                    putString(TITLE, title)
                    putString(SELECTED_ITEM, selectedElement)
                    putSerializable(ELEMENTS, elements)
                }
            }
        }
    }

    private lateinit var binding: FragmentItemPickerDialogBinding
    private var elements: List<Currency>? = null
    private var selectedElement: String? = null
    private var title: String? = null
    // Held by this instance only; a dialog recreated by the system has none, so its pick is not
    // reported.
    private var onSelected: ((Currency) -> Unit)? = null

    private lateinit var viewAdapter: ItemPickerCurrencyAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is a safe cast, so a missing or differently typed entry leaves elements null and
        // the sheet shows no rows. getString with a default also returns that default when null
        // was stored, so a null selectedElement from newInstance comes back as the default given
        // here.
        elements = requireArguments().getSerializable(ELEMENTS) as? ArrayList<Currency>
        title = requireArguments().getString(TITLE, "")
        selectedElement = requireArguments().getString(SELECTED_ITEM, "")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentItemPickerDialogBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.text = title
        // Rows are built only while the fragment is attached to an activity; otherwise only the
        // title is filled in.
        if (activity != null) {
            val newList = arrayListOf<Currency>()
            elements?.forEach {
                newList.add(it)
            }
            // The sheet is dismissed before the callback runs, so the callback runs while the
            // sheet is already closing.
            viewAdapter = ItemPickerCurrencyAdapter(newList) {
                dismiss()
                onSelected?.invoke(it)
            }
            viewAdapter.setSelectedItem(selectedElement ?: "")
            val viewManager =
                LinearLayoutManager(context)
            binding.rvItems.apply {
                layoutManager = viewManager
                adapter = viewAdapter
            }
        }
        binding.root.setOnClickListener { dismiss() }
    }


}
