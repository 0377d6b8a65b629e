/*
 * Reuses the shared item-choice layout but hides its list and clear link, so only the title and
 * the three fixed choice views remain. newInstance puts the title into the arguments and the
 * callback into a plain field. select dismisses first and then passes the chosen type constant. In
 * onStart the window fills the screen with a transparent background, so the root view becomes the
 * area around the choices, and a tap there closes the dialog without a choice.
 */
package com.lormenix.views.dialogs.CompanyFiles

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.lormenix.R
import com.lormenix.databinding.FragmentItemChoiceDialogBinding
import com.lormenix.utils.ViewUtil

/**
 * "New" menu of the files screens: a tap on one of the three choices closes the dialog and hands
 * its type to the caller: TYPE_DOCUMENT_REQUEST (0), TYPE_LINK (1, CompanyAddNewFragment's
 * ACTION_ADD_LINK) or TYPE_DOCUMENT (2, ACTION_ADD_DOCUMENT).
 */
class CompanyFileAddNewDialog : DialogFragment() {

    private lateinit var binding: FragmentItemChoiceDialogBinding
    private var title: String? = null
    /**
     * Set only by newInstance and held by this instance alone. A dialog recreated by the system
     * has no callback, so a choice made there just closes it.
     */
    private var onSelected: ((Int) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the dialog was built without newInstance; a missing title
        // becomes an empty string.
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
        // This runs before onStart shows the window, so the enter animation already uses this
        // style.
        dialog?.window?.attributes?.windowAnimations = R.style.Activity_Dialog

        with(binding) {
            filterTitleMaterialTextView.text = title
            ViewUtil.gone(rvItems)
            ViewUtil.gone(clearMaterialTextView)
            documentRequest.setOnClickListener { select(TYPE_DOCUMENT_REQUEST) }
            linkToDocument.setOnClickListener { select(TYPE_LINK) }
            addNewDocument.setOnClickListener { select(TYPE_DOCUMENT) }
            // A tap outside the choices closes the dialog without a choice.
            root.setOnClickListener { dismiss() }
        }
    }

    private fun select(type: Int) {
        // Dismissal is requested before the caller is told, so a callback that opens another
        // screen does not find this dialog still waiting for an answer.
        dismiss()
        onSelected?.invoke(type)
    }

    override fun onStart() {
        super.onStart()
        // Both sides are MATCH_PARENT so the transparent root covers the whole screen; that is
        // what lets the root's click listener catch taps outside the choices.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    companion object {
        const val TAG: String = "CompanyFileAddNewDialog"
        const val TYPE_DOCUMENT_REQUEST = 0
        const val TYPE_LINK = 1
        const val TYPE_DOCUMENT = 2
        private const val TITLE = "title"

        fun newInstance(title: String, onSelected: (Int) -> Unit): CompanyFileAddNewDialog {
            return CompanyFileAddNewDialog().apply {
                arguments = Bundle().apply { putString(TITLE, title) }
                this.onSelected = onSelected
            }
        }
    }
}
