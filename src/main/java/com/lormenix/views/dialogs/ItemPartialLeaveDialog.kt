/*
 * Shows a full-screen dialog with a small picker layout listing GeneralItemObject entries and
 * hands the item chosen through an ItemPartialLeaveAdapter to a callback. It follows the same flow
 * as ItemCountryDialog: newInstance stores the callback in a shared companion field and puts the
 * title and list into the arguments. onCreate reads them, and onViewCreated fills the
 * RecyclerView. The call is guarded, so a dialog with no stored callback just closes.
 */
package com.lormenix.views.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.R
import com.lormenix.api.models.createRequests.GeneralItemObject
import com.lormenix.databinding.FragmentItemPickerDialogSmallBinding
import com.lormenix.views.adapters.ItemPartialLeaveAdapter
import java.util.ArrayList

class ItemPartialLeaveDialog : DialogFragment() {

    //data
    private var title: String? = null
    /**
     * Null when the arguments held no list; onViewCreated then builds an empty adapter.
     */
    private var elements: List<GeneralItemObject>? = null

    private lateinit var viewAdapter: ItemPartialLeaveAdapter
    private lateinit var binding: FragmentItemPickerDialogSmallBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        elements = requireArguments().getSerializable(ELEMENTS) as ArrayList<GeneralItemObject>?
        title = requireArguments().getString(TITLE, "")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentItemPickerDialogSmallBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val window = dialog?.window
        val wlp = window?.attributes
        // Sets the dialog's animation style on its attributes object before the dialog is shown.
        wlp?.windowAnimations = R.style.Activity_Dialog

        binding.tvTitle.text = title

        if (activity != null) {
            val list = arrayListOf<GeneralItemObject>()
            elements?.forEach {
                list.add(it)
            }

            // The adapter gets only the list; its callback closes the dialog, then reports the
            // item.
            viewAdapter = ItemPartialLeaveAdapter(
                list
            ) {
                this.dismiss()
                // Skips the call when newInstance never ran in this process, for example after the
                // system recreated the dialog from saved state, where reading the unset lateinit
                // would throw.
                if (hasOnSelected()) onSelected.invoke(it)
            }

            val manager: RecyclerView.LayoutManager =
                LinearLayoutManager(
                    context
                )
            binding.rvItems.apply {
                layoutManager = manager
                adapter = viewAdapter
            }
        }

        // A tap reaching the root closes the dialog without a selection.
        binding.root.setOnClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    companion object {
        private const val ELEMENTS = "element_items"
        private const val TITLE = "title"
        const val TAG = "ItemChoiceDialog"
        /**
         * One callback for all instances; each newInstance call overwrites it.
         */
        private lateinit var onSelected: (item: GeneralItemObject
        ) -> Unit

        /**
         * The property reference lets isInitialized test the lateinit field without reading it.
         */
        private fun hasOnSelected() = ::onSelected.isInitialized

        fun newInstance(
            title: String,
            elements: ArrayList<GeneralItemObject>,
            onSelected: (item: GeneralItemObject) -> Unit,
        ) =
            ItemPartialLeaveDialog().apply {
                ItemPartialLeaveDialog.onSelected = onSelected
                arguments = Bundle().apply {
                    putString(TITLE, title)
                    putSerializable(ELEMENTS, elements)
                }
            }
    }
}
