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
import com.lormenix.api.models.tasksNew.StatusTask
import com.lormenix.databinding.FragmentItemPickerDialogTaskBinding
import com.lormenix.views.adapters.TaskFilterItemsAdapter

/**
 * Full-screen dialog that picks one StatusTask. Each tap goes straight to onSelected, and the
 * dialog closes only on Done or a backdrop tap.
 */
class TaskStatusDialogPicker : DialogFragment() {

    private var onSelected: ((StatusTask) -> Unit)? = null
    private lateinit var binding: FragmentItemPickerDialogTaskBinding
    private lateinit var viewAdapter: TaskFilterItemsAdapter
    private var elements: List<StatusTask>? = null
    private var selectedElement: StatusTask? = null
    private var title: String? = null

    companion object {
        const val TAG = "ItemPickerDialog"
        private const val ELEMENTS = "element_items"
        private const val TITLE = "title"
        private const val SELECTED_ITEM = "selected_item"

        /**
         * Create a new instance of the dialog with elements and selected item
         */
        fun newInstance(
            title: String,
            elements: ArrayList<StatusTask>,
            selectedElement: StatusTask? = null,
            onSelected: (StatusTask) -> Unit
        ): TaskStatusDialogPicker {
            // A lambda cannot be stored in arguments, so it is held by this instance only and is
            // absent when the system recreates the dialog.
            val fragment = TaskStatusDialogPicker()
            fragment.onSelected = onSelected
            val args = Bundle()
            args.putString(TITLE, title)
            // The "status" and "status_elements" keys must match those read in onCreate.
            args.putSerializable("status", selectedElement)
            args.putSerializable("status_elements", elements)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is read from arguments so it survives recreation. A missing list stays null and
        // yields an empty picker.
        elements = requireArguments().getSerializable("status_elements") as ArrayList<StatusTask>?
        title = requireArguments().getString(TITLE, "")
        selectedElement = requireArguments().getSerializable("status") as StatusTask?
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentItemPickerDialogTaskBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Configure window animations
        dialog?.window?.attributes?.windowAnimations = R.style.Activity_Dialog

        // Hide filter selector for single selection
        binding.tvTitle.setText(title)
        binding.filterSelectorHolder.visibility = View.GONE

        // Configure filter clear button
        binding.filterClear.visibility = View.VISIBLE
        binding.filterClear.text = getString(R.string.GENERAL_DONE)
        binding.filterClear.setOnClickListener {
            dismiss()
        }

        // Initialize RecyclerView
        if (activity != null) {
            val layoutManager = LinearLayoutManager(context)

            // Create a list from the provided elements
            val items = ArrayList<StatusTask>()
            elements?.forEach { items.add(it) }

            // Initialize adapter with items and click handler
            viewAdapter = TaskFilterItemsAdapter(items) { item ->
                // When an item is selected:
                // 1. Update the selected item
                // 2. Notify the listener
                selectedElement = item
                // This fires on every tap, not on Done, so the listener may be called several
                // times per opening.
                onSelected?.invoke(item)
            }
            // Set pre-selected item if available
            selectedElement?.let { viewAdapter.setSelectedItem(it) }

            // The selection was set just before this, so the notify redraws rows with it marked.
            binding.rvItems.apply {
                this.layoutManager = layoutManager
                adapter = viewAdapter
                viewAdapter.notifyDataSetChanged()
            }
        }

        // Handle click outside to dismiss
        binding.root.setOnClickListener { dismiss() }
    }

    override fun onStart() {
        super.onStart()
        // -1 means MATCH_PARENT, so the dialog covers the screen. The root view then serves as the
        // outside area that dismisses on tap.
        dialog?.window?.setLayout(-1, -1)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

}
