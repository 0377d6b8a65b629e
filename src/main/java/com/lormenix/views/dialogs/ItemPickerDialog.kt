/*
 * Shows a bottom sheet of plain strings and reports the one the user taps. newInstance keeps the
 * callback on the instance and puts the title, the preselected value and a copy of the list into
 * the arguments. onCreate reads them back, and onViewCreated sets the window animation and fills
 * the adapter. onStart then stretches the window to full size with a transparent background once
 * the dialog is showing. A tap on a row closes the sheet and then passes the string to the
 * callback, while a tap on the root only closes it.
 */
package com.lormenix.views.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lormenix.R
import com.lormenix.databinding.FragmentItemPickerDialogBinding
import com.lormenix.views.adapters.ItemPickerAdapter
import java.util.ArrayList

class ItemPickerDialog : BottomSheetDialogFragment() {
    companion object {
        const val TAG = "ItemPickerDialog"
        private const val ELEMENTS = "element_items"
        private const val TITLE = "title"
        private const val SELECTED_ITEM = "selected_item"
        fun newInstance(
            title: String,
            elements: List<String>,
            selectedElement: String? = null,
            onSelected: (String) -> Unit
        ): ItemPickerDialog {
            return ItemPickerDialog().apply {
                this.onSelected = onSelected
                arguments = Bundle().apply {
                    putString(TITLE, title)
                    putString(SELECTED_ITEM, selectedElement)
                    // putStringArrayList needs an ArrayList, so the given List is copied; later
                    // changes to the caller's list do not reach the dialog.
                    putStringArrayList(ELEMENTS, ArrayList(elements))
                }
            }
        }
    }

    private lateinit var binding: FragmentItemPickerDialogBinding
    private var elements: List<String>? = null
    private var selectedElement: String? = null
    private var title: String? = null
    // Held by this instance only; a dialog recreated by the system has none, so its pick is not
    // reported.
    private var onSelected: ((String) -> Unit)? = null

    private lateinit var viewAdapter: ItemPickerAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is null when the key is absent, and then the forEach below adds nothing and the
        // sheet shows no rows.
        elements = requireArguments().getStringArrayList(ELEMENTS)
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
        // The dialog exists before the view is created, so its window can be reached here; if
        // there is no dialog or window, the ?. chain leaves the animation style unset.
        dialog?.window?.attributes?.windowAnimations = R.style.Activity_Dialog
        binding.tvTitle.text = title
        if (activity != null) {
            val newList = arrayListOf<String>()
            elements?.forEach {
                newList.add(it)
            }
            // The sheet is dismissed first and then the tapped string goes to the instance's
            // callback, if there is one.
            viewAdapter = ItemPickerAdapter(newList) {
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

    override fun onStart() {
        super.onStart()
        // This runs after super.onStart, which shows the dialog, so the full-screen size replaces
        // the window's own sizing. The transparent background below lets the layout's own drawing
        // show in place of the window frame.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
