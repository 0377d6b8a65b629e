/*
 * Shows a full-screen dialog listing strings, with one marked as chosen, and passes the tapped
 * string to a function the caller supplies. newInstance stores the title, the list and the current
 * choice in the fragment arguments, and keeps the function on the instance. onCreate reads the
 * arguments back, onViewCreated builds the list adapter from them, and onStart stretches the
 * window. A tap on an item closes the dialog before passing the value on, while a tap on the root
 * layout only closes it.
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
import com.lormenix.R
import com.lormenix.databinding.FragmentItemPickerDialogBinding
import com.lormenix.views.adapters.ItemPickerAdapter

class ItemPickerDialogTask : DialogFragment() {

    private var title: String? = null
    private var selectedElement: String? = null
    private var elements: List<String>? = null
    private lateinit var viewAdapter: ItemPickerAdapter
    private lateinit var binding: FragmentItemPickerDialogBinding
    // Held by this instance only; a dialog recreated by the system has none, so its pick is not
    // reported.
    private var selectionCallback: ((String) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the arguments hold no list under this key, elements stays null and the list shows
        // nothing.
        elements = requireArguments().getStringArrayList(ELEMENTS)
        title = requireArguments().getString(TITLE, "")
        // getString returns the "" default both when the key is absent and when newInstance stored
        // a null selection.
        selectedElement = requireArguments().getString(SELECTED_ITEM, "")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentItemPickerDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is set here because the dialog and its window exist by this point.
        dialog?.window?.attributes?.windowAnimations = R.style.Activity_Dialog
        with(binding) {
            tvTitle.text = title
            // The list is built only while the fragment is attached to an activity; otherwise the
            // RecyclerView gets no adapter.
            activity?.let { it ->
                val items = arrayListOf<String>()
                // The elements are copied into a fresh ArrayList for the adapter, and a null
                // elements yields an empty list.
                elements?.forEach { element ->
                    items.add(element)
                }
                viewAdapter = ItemPickerAdapter(items) {
                    dismiss()
                    // Here `it` is the adapter's picked string, which shadows the activity name
                    // from the enclosing let.
                    selectionCallback?.invoke(it)
                }
                viewAdapter.setSelectedItem(selectedElement.orEmpty())
                val viewManager = LinearLayoutManager(context)

                rvItems.apply {
                    layoutManager = viewManager
                    adapter = viewAdapter
                }
            }
            // Taps that reach the root layout rather than an item close the dialog without a pick.
            root.setOnClickListener { dismiss() }
        }
    }

    override fun onStart() {
        super.onStart()
        // The window fills the screen with a clear background, so the layout's root covers
        // everything and receives those outside taps.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    companion object {
        /**
         * This is the same tag string as ItemPickerExcuseRequestDialog's.
         */
        const val TAG = "ItemPickerDialog"

        private const val TITLE = "title"
        private const val SELECTED_ITEM = "selected_item"
        private const val ELEMENTS = "element_items"

        fun newInstance(
            title: String,
            elements: ArrayList<String>,
            selectedElement: String? = null,
            onSelected: (String) -> Unit
        ): ItemPickerDialogTask {
            val fragment = ItemPickerDialogTask()
            // Unlike the other values, the callback lives only on this object and not in the
            // arguments.
            fragment.selectionCallback = onSelected
            val bundle = Bundle().apply {
                putString(TITLE, title)
                putString(SELECTED_ITEM, selectedElement)
                putStringArrayList(ELEMENTS, elements)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
