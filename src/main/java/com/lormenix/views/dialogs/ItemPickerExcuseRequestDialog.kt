/*
 * Presents a full-screen dialog listing ExcuseItems objects and passes the tapped one to a
 * function the caller supplies. The flow matches ItemPickerDialogTask: newInstance packs the
 * title, the current selection and the list into the arguments, storing the list as a
 * Serializable, and sets the callback on the instance. onCreate unpacks the arguments,
 * onViewCreated hands a copy of the list and the selection string to
 * ItemPickerExcuseRequestAdapter, and onStart sizes the window. The selection is held as a String
 * while the items are ExcuseItems, so the adapter decides how the two are matched.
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
import com.lormenix.api.models.excuseRequest.ExcuseItems
import com.lormenix.databinding.FragmentItemPickerDialogSmallBinding
import com.lormenix.views.adapters.ItemPickerExcuseRequestAdapter

class ItemPickerExcuseRequestDialog : DialogFragment() {

    private var title: String? = null
    private var selectedElement: String? = null
    private var elements: List<ExcuseItems>? = null
    /**
     * This is kept only on this object, not in the arguments, so a dialog rebuilt by the system
     * gets null here and its pick reaches no one.
     */
    private var onSelectedCallback: ((ExcuseItems) -> Unit)? = null
    private lateinit var viewAdapter: ItemPickerExcuseRequestAdapter
    private lateinit var binding: FragmentItemPickerDialogSmallBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // newInstance always puts an ArrayList under ELEMENTS, so the cast finds the list it
        // stored; the element type is not checked.
        elements = requireArguments().getSerializable(ELEMENTS) as ArrayList<ExcuseItems>
        title = requireArguments().getString(TITLE, "")
        // This returns "" when the key is missing or when newInstance stored a null selection.
        selectedElement = requireArguments().getString(SELECTED_ITEM, "")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentItemPickerDialogSmallBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.attributes?.windowAnimations = R.style.Activity_Dialog
        with(binding) {
            tvTitle.text = title
            // With no activity attached, the RecyclerView is left without an adapter.
            activity?.let { it ->
                val items = arrayListOf<ExcuseItems>()
                // A null elements gives the adapter an empty list.
                elements?.forEach { element ->
                    items.add(element)
                }
                // Any pick closes the dialog, then hands the chosen ExcuseItems to the callback
                // given to newInstance, if this instance still holds it.
                viewAdapter = ItemPickerExcuseRequestAdapter(items) {
                    dismiss()
                    onSelectedCallback?.invoke(it)
                }
                // Only a String reaches the adapter as the current choice, never an ExcuseItems.
                viewAdapter.setSelectedItem(selectedElement.orEmpty())
                val viewManager = LinearLayoutManager(context)

                rvItems.apply {
                    layoutManager = viewManager
                    adapter = viewAdapter
                }
            }
            // Taps on the root outside any item close the dialog without calling the callback.
            root.setOnClickListener { dismiss() }
        }
    }

    override fun onStart() {
        super.onStart()
        // The window is stretched and its background cleared so the layout's root covers the whole
        // screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    companion object {
        /**
         * This class shares this tag and the three key strings with ItemPickerDialogTask.
         */
        const val TAG = "ItemPickerDialog"

        private const val TITLE = "title"
        private const val SELECTED_ITEM = "selected_item"
        private const val ELEMENTS = "element_items"

        fun newInstance(
            title: String,
            elements: ArrayList<ExcuseItems>,
            selectedElement: String? = null,
            onSelected: (ExcuseItems) -> Unit
        ): ItemPickerExcuseRequestDialog {
            val fragment = ItemPickerExcuseRequestDialog()
            fragment.onSelectedCallback = onSelected
            val bundle = Bundle().apply {
                putString(TITLE, title)
                putString(SELECTED_ITEM, selectedElement)
                // The list goes in as a Serializable ArrayList, so each ExcuseItems in it must
                // serialize when the arguments are saved.
                putSerializable(ELEMENTS, elements)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
