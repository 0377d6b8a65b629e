/*
 * Shows a bottom sheet with a title and a tappable list of strings, and reports the chosen entry
 * to a callback. newInstance puts the title and items into the arguments and keeps the callback on
 * the instance. onCreate reads the arguments, and onViewCreated fills the list through
 * ItemChoiceAdapter. A tap on a list entry closes the sheet before the callback runs, and a tap on
 * the root only closes it.
 */
package com.lormenix.views.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lormenix.databinding.FragmentItemChoiceDialogBinding
import com.lormenix.views.adapters.ItemChoiceAdapter

class ItemChoiceDialog: BottomSheetDialogFragment() {

    private lateinit var title: String
    private var elements: List<String>? = null

    private lateinit var binding: FragmentItemChoiceDialogBinding
    private lateinit var viewAdapter: ItemChoiceAdapter
    // The callback is kept on the instance because a lambda cannot go into the Bundle. A sheet
    // recreated by the system has no callback, so its taps are not reported.
    private var onSelected: ((value: Int) -> Unit)? = null

    companion object {
        const val TAG = "ItemChoiceDialog"

        private const val TITLE = "title"
        private const val ELEMENTS = "element_items"

        fun newInstance(title: String, elements: ArrayList<String>, onSelected: (value: Int) -> Unit): ItemChoiceDialog {
            return ItemChoiceDialog().apply {
                this.onSelected = onSelected
                arguments = Bundle().apply {
                    putString(TITLE, title)
                    putStringArrayList(ELEMENTS, elements)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws when no Bundle was set; a missing item list leaves elements
        // null.
        requireArguments().run {
            elements = getStringArrayList(ELEMENTS)
            title = getString(TITLE, "")
        }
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
        with(binding) {
            filterTitleMaterialTextView.text = title

            // The list is built only while attached to an activity; otherwise rvItems gets no
            // adapter.
            activity?.let {
                // Copies the items into a new mutable list, so null elements give the adapter an
                // empty list.
                val array: MutableList<String> = arrayListOf()
                elements?.forEach { item -> array.add(item) }

                // Each selection dismisses the sheet first and then passes the adapter's value to
                // onSelected, which is skipped when no callback is held.
                viewAdapter = ItemChoiceAdapter(
                    elements = array,
                    onSelected = { selectedValue ->
                        dismiss()
                        onSelected?.invoke(selectedValue)
                    }
                )

                rvItems.apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter = viewAdapter
                }
            }

            root.setOnClickListener {
                dismiss()
            }
        }
    }
}
