/*
 * Shows a bottom sheet of months to pay and reports the month the user taps. The list can be
 * trimmed to months strictly after, or strictly before, a reference month. newInstance stores the
 * callback in the companion object and puts the title, preselected value, reference month,
 * direction flag and list into the arguments. onCreate reads them back, and onViewCreated filters
 * the months, fills the adapter and switches between the list and an empty-state text. Because the
 * callback lives in the companion, every instance shares it and each newInstance call replaces it.
 */
package com.lormenix.views.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lormenix.api.models.payExpense.MonthAva
import com.lormenix.databinding.FragmentItemPickerDialogBinding
import com.lormenix.utils.ViewUtil
import com.lormenix.views.adapters.ItemPickerPayMonthAdapter
import java.util.ArrayList

class ItemPickerDialogPayMonth : BottomSheetDialogFragment() {
    companion object {
        const val TAG = "ItemPickerDialog"
        private const val ELEMENTS = "element_items"
        private const val COMPARE = "compare"
        private const val TITLE = "title"
        private const val SELECTED_ITEM = "selected_item"
        private const val IS_LESS = "isLess"
        /**
         * This is lateinit, so it must be assigned by newInstance before any row is tapped;
         * reading it before that throws UninitializedPropertyAccessException.
         */
        private lateinit var onSelected: (MonthAva) -> Unit
        fun newInstance(
            title: String,
            elements: ArrayList<MonthAva>?,
            compare: MonthAva?,
            isLess: Boolean?,
            selectedElement: String? = null,
            onSelected: (MonthAva) -> Unit
        ): ItemPickerDialogPayMonth {
            this.onSelected = onSelected
            return ItemPickerDialogPayMonth().apply {
                arguments = Bundle().apply {
                    putString(TITLE, title)
                    putString(SELECTED_ITEM, selectedElement)
                    putSerializable(COMPARE, compare)
                    // When isLess is null nothing is stored, so getBoolean in onCreate returns
                    // false, and isLess!! in onViewCreated never meets null.
                    isLess?.let { putBoolean(IS_LESS, it) }
                    putSerializable(ELEMENTS, elements)
                }
            }
        }
    }

    private lateinit var binding: FragmentItemPickerDialogBinding
    private var elements: ArrayList<MonthAva>? = null
    private var compare: MonthAva? = null
    private var isLess: Boolean? = null
    private var selectedElement: String? = null
    private var title: String? = null

    private lateinit var viewAdapter: ItemPickerPayMonthAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These are unchecked casts; an absent key gives null for both values, and a null compare
        // turns filtering off.
        elements = requireArguments().getSerializable(ELEMENTS) as ArrayList<MonthAva>?
        compare = requireArguments().getSerializable(COMPARE) as MonthAva?
        title = requireArguments().getString(TITLE, "")
        isLess = requireArguments().getBoolean(IS_LESS)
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
        if (activity != null) {
            val newList = arrayListOf<MonthAva>()
            // With a compare month, keep only months after it (or before it when isLess)
            elements?.forEach {
                if (compare != null) {
                    // Year is compared first, then month, and both comparisons are strict. For
                    // example, if compare is month 5 of some year and isLess is false, months 6 to
                    // 12 of that year and all later years pass. If isLess is true, months 1 to 4
                    // and all earlier years pass. Month 5 of that year itself is dropped either
                    // way.
                    if (!isLess!!) {
                        if (it.year > compare!!.year) {
                            newList.add(it)
                        } else if (it.year == compare!!.year &&
                            it.month > compare!!.month
                        ) {
                            newList.add(it)
                        }
                    } else {
                        if (it.year < compare!!.year) {
                            newList.add(it)
                        } else if (it.year == compare!!.year &&
                            it.month < compare!!.month
                        ) {
                            newList.add(it)
                        }
                    }
                } else {
                    newList.add(it)
                }
            }
            // The sheet closes first, then the companion's shared callback receives the tapped
            // month.
            viewAdapter = ItemPickerPayMonthAdapter(newList) {
                dismiss()
                onSelected(it)
            }
            viewAdapter.setSelectedItem(selectedElement ?: "")
            val viewManager =
                LinearLayoutManager(context)
            binding.rvItems.apply {
                layoutManager = viewManager
                adapter = viewAdapter
            }
            // This checks the filtered list, so a non-empty input whose months all fall on the
            // wrong side of compare still shows the empty-state text.
            if (newList.isNotEmpty()) {
                ViewUtil.show(binding.rvItems)
                ViewUtil.gone(binding.emptySateMaterialTextView)
            } else {
                ViewUtil.gone(binding.rvItems)
                ViewUtil.show(binding.emptySateMaterialTextView)
            }
        }
        binding.root.setOnClickListener { dismiss() }
    }

    override fun onStart() {
        // This only calls the base class; unlike the plain string picker, no window size or
        // background is set, so the sheet keeps its default sizing.
        super.onStart()
    }
}
