/*
 * The vacations travel as a Serializable ArrayList in the arguments, with the title and the
 * highlighted label as strings; the callback is only a field. onViewCreated turns each vacation
 * into a label with getFormattedDate and gives the labels to ItemPickerAdapter. A picked label is
 * mapped back to its vacation by its position in the label list. With no vacations, the list is
 * swapped for the empty-state text.
 */
package com.lormenix.views.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lormenix.api.models.settings.VacationRequest
import com.lormenix.api.models.settings.getFormattedDate
import com.lormenix.databinding.FragmentItemPickerDialogBinding
import com.lormenix.utils.ViewUtil
import com.lormenix.views.adapters.ItemPickerAdapter

/**
 * Bottom sheet of vacations, each shown as its formatted period; the one matching currentValue is
 * highlighted. Picking one closes the sheet and hands that vacation to the caller.
 */
class ItemVacationPickerDialog : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentItemPickerDialogBinding
    private var title: String? = null
    private var currentValue: String? = null
    private var itemList: List<VacationRequest> = emptyList()
    // Held by this instance only; a sheet recreated by the system has none, so its pick is not
    // reported.
    private var onSelected: ((VacationRequest) -> Unit)? = null

    companion object {
        /**
         * This is the same string ActivityFragment uses as the tag of its LocationListDialog, so a
         * findFragmentByTag with it matches either dialog.
         */
        const val TAG = "ItemPickerDialog"
        private const val TITLE = "title"
        private const val ELEMENTS = "element_items"
        private const val SELECTED_ITEM = "selected_item"

        fun newInstance(
            title: String,
            itemList: ArrayList<VacationRequest>,
            currentValue: String?,
            callback: (VacationRequest) -> Unit
        ): ItemVacationPickerDialog {
            return ItemVacationPickerDialog().apply {
                onSelected = callback
                arguments = Bundle().apply {
                    putString(TITLE, title)
                    putString(SELECTED_ITEM, currentValue)
                    // Bundling the list as Serializable requires every VacationRequest to be
                    // Serializable, or saving the arguments fails.
                    putSerializable(ELEMENTS, itemList)
                }
            }
        }
    }

    /**
     * getSerializable(String) is deprecated from API 33, and the cast to a generic ArrayList
     * cannot be checked at run time; these are the two warnings suppressed.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireArguments().run {
            title = getString(TITLE, "")
            // getString with a default also returns "" when the stored value is null, so a null
            // currentValue highlights nothing.
            currentValue = getString(SELECTED_ITEM, "")
            // A missing value, or one of another type, gives an empty list through the safe cast,
            // and the sheet then shows the empty state.
            itemList = (getSerializable(ELEMENTS) as? ArrayList<VacationRequest>) ?: emptyList()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentItemPickerDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.text = title
        val labels = itemList.map { it.getFormattedDate() }
        val viewAdapter = ItemPickerAdapter(labels) { label ->
            dismiss()
            // The label is looked up with indexOf, which finds the first equal label. For example,
            // with labels A and B, a tap on B hands over itemList[1].
            onSelected?.invoke(itemList[labels.indexOf(label)])
        }
        // The highlight is matched by label text, so currentValue must be written in the same form
        // that getFormattedDate produces.
        viewAdapter.setSelectedItem(currentValue ?: "")
        binding.rvItems.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = viewAdapter
        }
        // The empty state depends on the vacation list rather than the adapter, so the two are
        // always switched together.
        if (itemList.isNotEmpty()) {
            ViewUtil.show(binding.rvItems)
            ViewUtil.gone(binding.emptySateMaterialTextView)
        } else {
            ViewUtil.gone(binding.rvItems)
            ViewUtil.show(binding.emptySateMaterialTextView)
        }
        binding.root.setOnClickListener { dismiss() }
    }
}
