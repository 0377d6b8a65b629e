/*
 * Shows a bottom sheet where the user picks a task status and a task priority as filters, and
 * reports each change through a callback shared by all instances. newInstance stores that callback
 * in the companion and packs the title, both lists and the current picks into the fragment
 * arguments. onCreate reads them back into fields, and onViewCreated builds the lists. Two tabs
 * swap what rvItems shows: the status tab splits statuses across rvItems (active) and
 * doneRecyclerView (done), while the priority tab puts priorities in rvItems and hides the done
 * list. Every pick, and the clear button, calls onSelected with the current status and priority
 * together.
 */
package com.lormenix.views.dialogs

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lormenix.api.models.tasksNew.StatusTask
import com.lormenix.api.models.tasksNew.TaskPriority
import com.lormenix.databinding.FragmentItemPickerDialogTaskBinding
import com.lormenix.utils.ServerUtils
import com.lormenix.utils.ViewUtil
import com.lormenix.views.adapters.TaskFilterItemsAdapter
import com.lormenix.views.adapters.TaskFilterPriorityItemsAdapter
import java.util.Locale

class TaskFilterDialogPicker(private val context: Context) : BottomSheetDialogFragment() {
    /** The system rebuilds a shown sheet with this after a restore; having lost its caller, it closes in onCreate. */
    constructor() : this(ContextWrapper(null))

    private lateinit var binding: FragmentItemPickerDialogTaskBinding
    /**
     * Rebuilt on each setupStatusAdapter call; the clear button resets whichever of them exist.
     */
    private var doneAdapter: TaskFilterItemsAdapter? = null
    private var activeAdapter: TaskFilterItemsAdapter? = null
    private var title: String? = null
    /**
     * Public so the caller can read it back; the clear button sets it to null.
     */
    var selectedElement: StatusTask? = null
    private var elements: List<StatusTask>? = null
    private var elementsPriority: List<TaskPriority>? = null
    var selectedElementPriority: TaskPriority? = null
    private var viewAdapterPriority: TaskFilterPriorityItemsAdapter? = null

    companion object {
        const val TAG = "ItemPickerDialog"
        private const val TITLE = "title"
        private const val SELECTED_ITEM = "selected_item"
        private const val ELEMENTS = "element_items"
        /**
         * Lives in the companion, so each newInstance call replaces it for every instance, and it
         * must be assigned before any click reaches onSelected.
         */
        lateinit var onSelected: (selected: StatusTask?, priority: TaskPriority?) -> Unit
        fun newInstance(
            context: Context,
            title: String,
            elements: ArrayList<StatusTask>,
            elementsPriority: ArrayList<TaskPriority>,
            selectedElement: StatusTask? = null,
            selectedElementPriority: TaskPriority? = null,
            onSelected: (selected: StatusTask?, priority: TaskPriority?) -> Unit
        ):
                TaskFilterDialogPicker {
            this.onSelected = onSelected
            return TaskFilterDialogPicker(context).apply {
                // Every key except TITLE is a string literal that onCreate must read back with the
                // same spelling.
                arguments = Bundle().apply {
                    putString(TITLE, title)
                    putSerializable("status", selectedElement)
                    putSerializable("status_elements", elements)
                    putSerializable("priority", selectedElementPriority)
                    putSerializable("priority_elements", elementsPriority)
                }

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet rebuilt from saved state has lost its caller; the shared callback still points at the old one.
        if (savedInstanceState != null) dismiss()
        // A missing key yields null because the casts are nullable, but a value of another type
        // would throw ClassCastException.
        elements = (requireArguments().getSerializable("status_elements")) as ArrayList<StatusTask>?
        title = requireArguments().getString(TITLE, "")
        selectedElement = (requireArguments().getSerializable("status")) as StatusTask?
        elementsPriority = (requireArguments().getSerializable("priority_elements")) as ArrayList<TaskPriority>?
        selectedElementPriority = (requireArguments().getSerializable("priority")) as TaskPriority?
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

        binding.tvTitle.text = title

        // Set to true on the line before the check, so the status branch below runs on every fresh
        // view; the else branch repeats the priority tab's click handler.
        binding.filterStatus.isSelected = true
        binding.filterClear.setOnClickListener {
            binding.filterStatus.isSelected
            // Clears both the status and the priority selection
            selectedElement = null
            // Each adapter's selection is cleared before it is told to redraw, so the old mark
            // disappears on the next draw.
            activeAdapter?.clearSelection()
            activeAdapter?.notifyDataSetChanged()
            doneAdapter?.clearSelection()
            doneAdapter?.notifyDataSetChanged()
            selectedElementPriority = null
            viewAdapterPriority?.clearSelection()
            // Receives two nulls, and fires before the priority list is redrawn.
            onSelected(
                null,
                null
            )
            viewAdapterPriority?.notifyDataSetChanged()
        }

        if (binding.filterStatus.isSelected) {
            ViewUtil.show(binding.doneMaterialTextView)
            ViewUtil.show(binding.activeMaterialTextView)

            setupStatusAdapter()
        } else {
            ViewUtil.gone(binding.doneMaterialTextView)
            ViewUtil.gone(binding.activeMaterialTextView)

            val elements = ArrayList<TaskPriority>()
            elementsPriority?.let {
                elements.addAll(it)
            }
            viewAdapterPriority = TaskFilterPriorityItemsAdapter(elements) {
                selectedElementPriority = it
                onSelected(
                    selectedElement,
                    selectedElementPriority
                )
            }
            // The saved pick is marked before the adapter is attached, so the first draw already
            // shows it.
            selectedElementPriority?.let { viewAdapterPriority?.setSelectedItem(it) }
            binding.rvItems.apply {
                layoutManager = LinearLayoutManager(binding.rvItems.context)
                adapter = viewAdapterPriority
            }
            viewAdapterPriority?.notifyDataSetChanged()
        }
        binding.filterStatus.setOnClickListener {
            ViewUtil.show(binding.doneMaterialTextView)
            ViewUtil.show(binding.activeMaterialTextView)
            // Undoes the gone that the priority tab applies to the done list.
            ViewUtil.show(binding.doneRecyclerView)

            binding.filterStatus.isSelected = true
            binding.filterPriority.isSelected = false
            // Always true here, because it is set on the line above.
            if(binding.filterStatus.isSelected){
                setupStatusAdapter()
            }
        }
        binding.filterPriority.setOnClickListener {
            ViewUtil.gone(binding.doneMaterialTextView)
            ViewUtil.gone(binding.activeMaterialTextView)
            ViewUtil.gone(binding.doneRecyclerView)

            binding.filterStatus.isSelected = false
            binding.filterPriority.isSelected = true
            // When the fragment is no longer attached to an activity, the tab flags still switch
            // but the list is not rebuilt.
            if(activity != null){
                val layoutManager = LinearLayoutManager(context)

                val elements = ArrayList<TaskPriority>()
                elementsPriority?.let {
                    elements.addAll(it)
                }

                viewAdapterPriority = TaskFilterPriorityItemsAdapter(elements) {
                    selectedElementPriority = it
                    onSelected(
                        selectedElement,
                        selectedElementPriority
                    )
                }
                selectedElementPriority?.let { viewAdapterPriority?.setSelectedItem(it) }
                binding.rvItems.apply {
                    this.layoutManager = layoutManager
                    adapter = viewAdapterPriority
                }
                viewAdapterPriority?.notifyDataSetChanged()
            }
        }
        // Closes the sheet on any tap on the root that a child view does not handle.
        binding.root.setOnClickListener {
            dismiss()
        }
    }

    private fun setupStatusAdapter() {
        // Compares type case-insensitively, so "Done" and "DONE" both land in doneList; a null or
        // other type lands in neither list.
        val doneList = elements?.filter { it.type?.lowercase(Locale.ROOT) == "done".lowercase(Locale.ROOT) }?.toMutableList()
        val activeList = elements?.filter { it.type?.lowercase(Locale.ROOT) == "active".lowercase(Locale.ROOT) }?.toMutableList()
        // Appends one extra status from ServerUtils to each list, and the reversal below shows it
        // first: active [A, B] becomes [A, B, X] and displays as [X, B, A].
        doneList?.add(
            ServerUtils.getDoneTaskStatus(context)
        )
        activeList?.add(
            ServerUtils.getActiveTaskStatus(context)
        )

        // When elements is null both lists are null and the adds are skipped, so each adapter gets
        // an empty list and the ServerUtils statuses are not shown either.
        activeAdapter = TaskFilterItemsAdapter(activeList?.reversed() ?: arrayListOf()) {
            selectedElement = it
            onSelected(
                selectedElement,
                selectedElementPriority
            )
        }
        // The same selectedElement goes to both status adapters, since the code does not record
        // which list it came from.
        selectedElement?.let { activeAdapter?.setSelectedItem(it) }
        // Active statuses use rvItems, the view the priority tab also uses, while done statuses
        // have a recycler view of their own.
        binding.rvItems.apply {
            layoutManager = LinearLayoutManager(binding.rvItems.context)
            adapter = activeAdapter
        }
        activeAdapter?.notifyDataSetChanged()

        doneAdapter = TaskFilterItemsAdapter(doneList?.reversed() ?: arrayListOf()) {
            selectedElement = it
            onSelected(
                selectedElement,
                selectedElementPriority
            )
        }
        selectedElement?.let { doneAdapter?.setSelectedItem(it) }
        binding.doneRecyclerView.apply {
            layoutManager = LinearLayoutManager(binding.doneRecyclerView.context)
            adapter = doneAdapter
        }
        doneAdapter?.notifyDataSetChanged()
    }
}
