/*
 * Shows a bottom sheet listing GeneralItemObject entries and reports either the item chosen
 * through its adapter or a clear signal to a callback. newInstance sets that callback on the
 * instance and writes the title, three flags and the list into the arguments. onCreate reads these
 * back before onViewCreated builds an ItemFilterDashboardAdapter. showClear controls the clear
 * label, while showIcons and showSelection go to the adapter. Unlike the two static-callback
 * dialogs beside it, each sheet keeps its own callback.
 */
package com.lormenix.views.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lormenix.api.models.createRequests.GeneralItemObject
import com.lormenix.databinding.FragmentItemChoiceDialogBinding
import com.lormenix.utils.ViewUtil.gone
import com.lormenix.utils.ViewUtil.show
import com.lormenix.views.adapters.ItemFilterDashboardAdapter
import java.util.ArrayList

class ItemFilterFragment : BottomSheetDialogFragment() {

    private var title: String? = null
    private var showClear: Boolean = false
    private var showIcons: Boolean = false
    private var showSelection: Boolean = false
    private var elements: List<GeneralItemObject>? = null
    // The callback is kept on the instance because a lambda cannot go into the Bundle. A sheet
    // recreated by the system has no callback, so its taps are not reported.
    private var onSelected: ((item: GeneralItemObject) -> Unit)? = null

    private lateinit var viewAdapter: ItemFilterDashboardAdapter
    private lateinit var binding: FragmentItemChoiceDialogBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // newInstance always stores a list, but the cast stays nullable, and the copy in
        // onViewCreated tolerates null.
        elements = requireArguments().getSerializable(ELEMENTS) as ArrayList<GeneralItemObject>?
        title = requireArguments().getString(TITLE, "")
        // getBoolean yields false for a missing key, matching the defaults of newInstance.
        showClear = requireArguments().getBoolean(SHOW_CLEAR)
        showIcons = requireArguments().getBoolean(SHOW_ICONS)
        showSelection = requireArguments().getBoolean(SHOW_SELECTION)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentItemChoiceDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.filterTitleMaterialTextView.text = title

        // The clear label is visible only when showClear was passed as true.
        if (showClear) binding.clearMaterialTextView.show()
        else binding.clearMaterialTextView.gone()

        // Reports a sentinel item with id -1 and empty strings as the clear signal, then closes
        // the sheet.
        binding.clearMaterialTextView.setOnClickListener {
            onSelected?.invoke(
                GeneralItemObject(
                    -1,
                    "",
                    ""
                ))
            // dismissNow removes the sheet synchronously and only after the callback has run; the
            // row path instead calls dismiss first, which is queued.
            dismissNow()
        }

        if (activity != null) {
            val list = arrayListOf<GeneralItemObject>()
            elements?.forEach {
                list.add(it)
            }

            // showIcons and showSelection are only passed through; how rows use them is up to the
            // adapter.
            viewAdapter = ItemFilterDashboardAdapter(
                requireContext(),
                list,
                showIcons,
                showSelection
            ) {
                this.dismiss()
                onSelected?.invoke(it)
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

        // A tap that reaches the root view closes the sheet without calling onSelected.
        binding.root.setOnClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Forces the sheet window to full screen with no background once the dialog exists.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    companion object {
        private const val ELEMENTS = "element_items"
        private const val TITLE = "title"
        private const val SHOW_CLEAR = "showClear"
        private const val SHOW_ICONS = "showIcons"
        private const val SHOW_SELECTION = "showSelection"
        const val TAG = "ItemChoiceDialog"
        fun newInstance(
            title: String,
            elements: ArrayList<GeneralItemObject>,
            showClear: Boolean = false,
            showIcons: Boolean = false,
            showSelection: Boolean = false,
            onSelected: (item: GeneralItemObject) -> Unit
        ) =
            ItemFilterFragment().apply {
                // The callback goes on the instance; only the title, flags and list go into the
                // Bundle.
                this.onSelected = onSelected
                arguments = Bundle().apply {
                    putString(TITLE, title)
                    putBoolean(SHOW_CLEAR, showClear)
                    putBoolean(SHOW_ICONS, showIcons)
                    putBoolean(SHOW_SELECTION, showSelection)
                    putSerializable(ELEMENTS, elements)
                }
            }
    }
}
