/*
 * A variant of the list screen whose filter picks a task status and a task priority instead of a
 * single row. The filter button opens TaskFilterDialogPicker with copies of the status and
 * priority options plus the current selections, and passes the chosen pair to setFilterStatus and
 * then setFilterPriorities. Search and the intro screen work as in the tabbed base; this variant
 * also adds a toolbar back button that delegates to the host activity. setSearchListener, setTitle
 * and the filter setters are meant to be called by the host after the view exists.
 */
package com.lormenix.views.fragments

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.lormenix.R
import com.lormenix.api.models.tasksNew.StatusTask
import com.lormenix.api.models.tasksNew.TaskPriority
import com.lormenix.databinding.BaseListFragmentNosubfiltersBinding
import com.lormenix.utils.LocalizationManager
import com.lormenix.views.activities.IntroActivity
import com.lormenix.views.dialogs.TaskFilterDialogPicker
import com.lormenix.views.listeners.ListSearchListener
import com.lormenix.views.models.IntroItem

abstract class BaseListFragmentNoSubFilters : Fragment() {
    protected lateinit var binding: BaseListFragmentNosubfiltersBinding

    /**
     * Passed to the picker as the preselected values each time it opens; this class only reads
     * these two fields, so whoever applies a filter must keep them current.
     */
    var selectedItem: StatusTask? = null
    var selectedItemPriority: TaskPriority? = null
    abstract fun getFilterTitle(): String
    abstract fun getIntroItem(): IntroItem?
    abstract fun setFilterStatus(which: StatusTask?)
    abstract fun setFilterPriorities(which: TaskPriority?)
    abstract fun resetFilter()

    fun onSelected(){

    }
    /**
     * Both option lists are copied into new ArrayLists when the picker opens, so the dialog works
     * on its own copies.
     */
    private var filterDisplayItems = listOf<StatusTask>()
    private var filterDisplayItemsPriority = listOf<TaskPriority>()
    /**
     * lateinit: setSearchListener must run before any text change reaches the watcher, or reading
     * this field throws.
     */
    private lateinit var listSearchListener: ListSearchListener
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BaseListFragmentNosubfiltersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = context
        // Under an Arabic locale, the back arrow is rotated 180 degrees so that it points the
        // other way.
        if (context != null && LocalizationManager.isArabic(context)) {
            binding.toolBar.taskToolbarBack.rotation = 180f
        }
        binding.run {
            baseListImageViewFilter.setOnClickListener {
                // Both choices arrive together and may be null; the status is applied before the
                // priority.
                TaskFilterDialogPicker.newInstance(
                    requireContext(),
                    getString(R.string.GENERAL_FILTER),
                    ArrayList(filterDisplayItems),
                    ArrayList(filterDisplayItemsPriority),
                    selectedItem,
                    selectedItemPriority
                ) { selectedStatus, selectedPriority ->
                    setFilterStatus(selectedStatus)
                    setFilterPriorities(selectedPriority)
                }.show(childFragmentManager, "ItemPickerDialog")
            }
            baseListEditSearch.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                    Log.i("Search", "after")
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    Log.i("Search", "before")
                }

                override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    // Forwards the whole current text on each change to the registered listener.
                    listSearchListener.onSearch(s.toString())
                }

            })
            baseListImageViewInfo.setOnClickListener {
                openIntroScreen()
            }
            toolBar.taskToolbarBack.setOnClickListener {
                // If the fragment is not attached to an activity, the tap does nothing.
                activity?.onBackPressed()
            }

        }
    }

    fun setSearchListener(searchListener: ListSearchListener) {
        listSearchListener = searchListener
        binding.baseListEditSearch.visibility = View.VISIBLE
    }

    fun setTitle(title: String) {
        binding.baseListTextTitle.text = title
    }

    fun setFilterItems(filterDisplayItems: List<StatusTask>) {
        this.filterDisplayItems = filterDisplayItems

    }

    fun setFilterItemsPriorities(filterDisplayItems: List<TaskPriority>) {
        // Replaces the priority options that the picker receives the next time it opens.
        filterDisplayItemsPriority = filterDisplayItems

    }

    private fun openIntroScreen() {
        val intent = Intent(requireContext(), IntroActivity::class.java)
        intent.putExtra("intro_item_key", getIntroItem())
        startActivity(intent)
    }
}
