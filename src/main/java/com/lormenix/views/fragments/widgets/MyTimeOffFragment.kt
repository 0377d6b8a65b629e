/*
 * Shows a user's time-off entries, which arrive as a JSON string navigation argument, in a list
 * that can be narrowed by type. onViewCreated decodes the string with Gson into timeOffList, seeds
 * filterGeneralItems with an "all" filter followed by holiday and vacation filters, and wires the
 * back and filter buttons. Each choice made in ItemFilterFragment is stored in selectedFilter and
 * then triggers updateList. updateList rebuilds the adapter from the matching entries and switches
 * between the list and the empty state.
 */
package com.lormenix.views.fragments.widgets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import com.lormenix.R
import com.lormenix.api.models.createRequests.GeneralItemObject
import com.lormenix.databinding.FragmentTimeOffBinding
import com.lormenix.models.UnifiedTimeOffItem
import com.lormenix.utils.AppEnums
import com.lormenix.utils.ServerUtils
import com.lormenix.utils.ViewUtil
import com.lormenix.views.adapters.widgets.TimeOffAdapter
import com.lormenix.views.base.BaseFragment
import com.lormenix.views.dialogs.ItemFilterFragment

class MyTimeOffFragment : BaseFragment() {
    private lateinit var binding: FragmentTimeOffBinding
    private lateinit var eventsAdapter: TimeOffAdapter
    private val args: MyTimeOffFragmentArgs by navArgs()
    var selectedFilter: GeneralItemObject? = null
    var filterGeneralItems: ArrayList<GeneralItemObject> = ArrayList()
    private var timeOffList = listOf<UnifiedTimeOffItem>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTimeOffBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setInitialFilter must run first, because it creates selectedFilter, which is forced
        // non-null and placed at index 0 before the holiday and vacation filters are appended.
        setInitialFilter()
        filterGeneralItems.add(selectedFilter!!)
        prepareFilters()

        binding.apply {
            backAppCompatImageView.setOnClickListener {
                findNavController().popBackStack()
            }
            filterAppCompatImageView.setOnClickListener {
                // Marks as selected only the entries equal to the current filter, so the dialog
                // opens with the active choice highlighted.
                filterGeneralItems.forEach { item ->
                    item.selected = item == selectedFilter
                }
                ItemFilterFragment.newInstance(
                    getString(R.string.GENERAL_FILTERS), filterGeneralItems,
                    showSelection = true,
                    showClear = true
                ) { item: GeneralItemObject ->
                    selectedFilter = item
                    // An id of -1 is treated as clearing the filter: a new "all" filter replaces
                    // both selectedFilter and the first list entry, so index 0 keeps holding the
                    // "all" choice.
                    if (item.id == -1) {
                        setInitialFilter()
                        filterGeneralItems[0] = selectedFilter!!
                    }
                    updateList()
                }.show(childFragmentManager, "ItemChoiceDialog")
            }
        }

        // The TypeToken keeps the generic element type, so Gson builds UnifiedTimeOffItem objects
        // rather than untyped maps.
        val listType = object : TypeToken<ArrayList<UnifiedTimeOffItem>>() {}.type
        timeOffList = ServerUtils.getGSONConfiguration()
            .fromJson(args.timeOffItems, listType)

        updateList()
    }

    fun setInitialFilter() {
        selectedFilter = GeneralItemObject(
            0,
            getString(R.string.GENERAL_ALL),
            getString(R.string.GENERAL_ALL),
            false,
            false,
            AppEnums.TimeOffType.ALL.name, null, null, true
        )
    }

    private fun prepareFilters() {
        filterGeneralItems.add(
            GeneralItemObject(
                1,
                getString(R.string.GENERAL_HOLIDAYS),
                getString(R.string.GENERAL_HOLIDAYS),
                false,
                false,
                value = AppEnums.TimeOffType.HOLIDAY.name
            )
        )
        filterGeneralItems.add(
            GeneralItemObject(
                2,
                getString(R.string.GENERAL_VACATION),
                getString(R.string.GENERAL_VACATION),
                false,
                false,
                value = AppEnums.TimeOffType.VACATION.name
            )
        )


    }

fun updateList() {
    val linearLayoutManager = LinearLayoutManager(context)
    binding.apply {
        // Matching is case-insensitive, comparing the filter's value with the item type's name.
        // For example, a filter value of "VACATION" keeps items whose type name lowercases to
        // "vacation", while the "all" value or a null filter keeps the whole list.
        val filteredList = selectedFilter?.let { filter ->
            if (filter.value?.lowercase() != AppEnums.TimeOffType.ALL.name.lowercase()) {
                timeOffList.filter { item ->
                    item.itemType?.name?.lowercase() == selectedFilter?.value?.lowercase()
                }
            } else timeOffList
        } ?: timeOffList
        // A new adapter with a no-op click handler and a new layout manager are attached on every
        // call, replacing whatever the list showed before.
        eventsAdapter = TimeOffAdapter(filteredList, requireContext()) { _ ->
        }
            timeOffRecyclerView.layoutManager = linearLayoutManager
            timeOffRecyclerView.adapter = eventsAdapter
            // Exactly one of the empty-state layout and the list is visible after each update.
            if (filteredList.isEmpty()) {
                ViewUtil.show(emptyStateLinearlayout)
                ViewUtil.gone(timeOffRecyclerView)
            } else {
                ViewUtil.gone(emptyStateLinearlayout)
                ViewUtil.show(timeOffRecyclerView)
            }

    }
}
}
