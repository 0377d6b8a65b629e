/*
 * A bottom sheet built from the small picker layout: the title and labels come from the arguments
 * and the list uses ItemUploadPictureAdapter. The callback is a field set only by newInstance. A
 * picked row dismisses the sheet and then reports its index. A sheet recreated by the system has
 * no callback, so a pick there only closes it.
 */
package com.lormenix.views.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lormenix.databinding.FragmentItemPickerDialogSmallBinding
import com.lormenix.views.adapters.ItemUploadPictureAdapter

/**
 * Bottom sheet of the profile picture actions (upload, choose an avatar, remove); picking one
 * closes the sheet and hands its position to the caller.
 */
class ItemUploadPictureDialog : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentItemPickerDialogSmallBinding
    private var title: String? = null
    /**
     * Starts empty so the adapter always receives a list, even before or without the argument.
     */
    private var elements: List<String> = emptyList()
    private var onSelectedCallback: ((Int) -> Unit)? = null

    companion object {
        const val TAG = "ItemUploadPictureDialog"
        private const val TITLE = "title"
        private const val ELEMENTS = "element_items"

        fun newInstance(title: String, elements: ArrayList<String>, onSelected: (Int) -> Unit): ItemUploadPictureDialog {
            return ItemUploadPictureDialog().apply {
                onSelectedCallback = onSelected
                arguments = Bundle().apply {
                    putString(TITLE, title)
                    putStringArrayList(ELEMENTS, elements)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireArguments().run {
            title = getString(TITLE, "")
            // A missing label list gives an empty list rather than null, and the sheet then shows
            // no rows.
            elements = getStringArrayList(ELEMENTS) ?: emptyList()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentItemPickerDialogSmallBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.text = title
        binding.rvItems.apply {
            layoutManager = LinearLayoutManager(context)
            // The reported value is the index into elements as passed to newInstance, in the same
            // order.
            adapter = ItemUploadPictureAdapter(elements) {
                dismiss()
                onSelectedCallback?.invoke(it)
            }
        }
        // The root covers the sheet's area outside the rows, so a tap there closes the sheet
        // without a pick.
        binding.root.setOnClickListener { dismiss() }
    }
}
