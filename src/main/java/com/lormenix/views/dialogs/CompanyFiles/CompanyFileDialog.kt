/*
 * Reuses the item-choice layout, hiding the add-new block, the image block and the clear link, and
 * lists the given labels through CompaniFilesInfoAdapter. The title and labels travel in the
 * arguments, so they survive recreation; the callback does not. A row tap dismisses the dialog and
 * reports the row's position. The caller must therefore map that position back onto the same list
 * it passed in.
 */
package com.lormenix.views.dialogs.CompanyFiles

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.lormenix.R
import com.lormenix.databinding.FragmentItemChoiceDialogBinding
import com.lormenix.utils.ViewUtil
import com.lormenix.views.adapters.CompanyFiles.CompaniFilesInfoAdapter

/**
 * The actions menu of a file or link: lists the given action labels; a tap closes the dialog and
 * hands the action's position to the caller.
 */
class CompanyFileDialog : DialogFragment() {

    private lateinit var binding: FragmentItemChoiceDialogBinding
    private var elements: ArrayList<String>? = null
    private var title: String? = null
    // Held by this instance only; a dialog recreated by the system has none, so its pick is not
    // reported.
    private var onSelected: ((Int) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getStringArrayList returns null when the key is missing; the adapter then receives an
        // empty list and shows no rows.
        elements = requireArguments().getStringArrayList(ELEMENTS)
        title = requireArguments().getString(TITLE, "")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentItemChoiceDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.attributes?.windowAnimations = R.style.Activity_Dialog

        binding.filterTitleMaterialTextView.text = title
        ViewUtil.gone(binding.addNewBlock)
        ViewUtil.gone(binding.imageBlock)
        ViewUtil.gone(binding.clearMaterialTextView)
        binding.rvItems.apply {
            layoutManager = LinearLayoutManager(this@CompanyFileDialog.context)
            // The reported position is an index into elements as passed to newInstance. For
            // example, with the labels Open and Delete, a tap on Delete reports 1.
            adapter = CompaniFilesInfoAdapter(elements ?: emptyList()) { position ->
                dismiss()
                onSelected?.invoke(position)
            }
        }
        // A tap outside the rows closes the dialog without an action.
        binding.root.setOnClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // A full-screen window with a transparent background makes the root the area around the
        // list, which is what its click listener relies on.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    companion object {
        const val TAG: String = "CompanyFileDialog"
        private const val ELEMENTS = "element_items"
        private const val TITLE = "title"

        fun newInstance(
            title: String,
            elements: ArrayList<String>,
            onSelected: (Int) -> Unit
        ): CompanyFileDialog {
            return CompanyFileDialog().apply {
                // Only the callback is set outside the Bundle; the arguments carry the title and
                // labels.
                this.onSelected = onSelected
                arguments = Bundle().apply {
                    putString(TITLE, title)
                    putStringArrayList(ELEMENTS, elements)
                }
            }
        }
    }
}
