package com.lormenix.views.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lormenix.R
import com.lormenix.api.models.tasksNew.TaskPriority
import com.lormenix.databinding.FragmentItemPickerDialogTaskBinding
import com.lormenix.utils.ViewUtil
import com.lormenix.views.adapters.TaskFilterPriorityItemsAdapter

/**
 * Full-screen bottom sheet that picks one TaskPriority. Each tap is reported through onSelected,
 * and the sheet stays open until Done or a tap on the backdrop.
 */
class TaskPriorityDialogPicker : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentItemPickerDialogTaskBinding
    private lateinit var viewAdapterPriority: TaskFilterPriorityItemsAdapter
    private var elementsPriority: List<TaskPriority>? = null
    private var selectedElementPriority: TaskPriority? = null
    private var title: String? = null
    private lateinit var onSelected: (TaskPriority) -> Unit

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
            elementsPriority: ArrayList<TaskPriority>,
            selectedElementPriority: TaskPriority? = null,
            onSelected: (TaskPriority) -> Unit
        ): TaskPriorityDialogPicker {
            // The callback is kept on the instance because a lambda cannot go into the Bundle.
            // A dialog recreated by the system has no callback, so its taps are not reported.
            val fragment = TaskPriorityDialogPicker()
            fragment.onSelected = onSelected
            val args = Bundle()
            args.putString(TITLE, title)
            // These literal keys must match the ones onCreate reads back.
            args.putSerializable("priority", selectedElementPriority)
            args.putSerializable("priority_elements", elementsPriority)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments outlive fragment recreation, so state is rebuilt from them here.
        // requireArguments throws if the fragment was built without newInstance.
        title = requireArguments().getString(TITLE, "")
        // Cast the ArrayList from arguments
        elementsPriority =
            requireArguments().getSerializable("priority_elements") as ArrayList<TaskPriority>?
        selectedElementPriority = requireArguments().getSerializable("priority") as TaskPriority?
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

        // Hide filter selector for single selection
        ViewUtil.gone(binding.doneRecyclerView)
        ViewUtil.gone(binding.doneMaterialTextView)
        ViewUtil.gone(binding.activeMaterialTextView)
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
            val items = ArrayList<TaskPriority>()
            // A null list leaves the picker empty rather than failing.
            elementsPriority?.forEach { items.add(it) }

            // Initialize adapter with items and click handler
            viewAdapterPriority = TaskFilterPriorityItemsAdapter(items) { item ->
                // When an item is selected:
                // 1. Update the selected item
                selectedElementPriority = item
                // The choice is reported at once on every tap, so the Done button only needs to
                // dismiss.
                if (::onSelected.isInitialized) onSelected(item)
            }
            // Set pre-selected item if available
            selectedElementPriority?.let { viewAdapterPriority.setSelectedItem(it) }

            binding.rvItems.apply {
                this.layoutManager = layoutManager
                adapter = viewAdapterPriority
                viewAdapterPriority.notifyDataSetChanged()

            }
        }

        // Handle click outside to dismiss
        binding.root.setOnClickListener { dismiss() }
    }

    override fun onStart() {
        super.onStart()
        // -1 is MATCH_PARENT for width and height. The transparent background drops the default
        // dialog frame, so only the layout draws.
        dialog?.window?.setLayout(-1, -1)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

}
