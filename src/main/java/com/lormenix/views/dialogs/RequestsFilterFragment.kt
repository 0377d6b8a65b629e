/*
 * Bottom sheet that filters requests by status and by type, showing one of the two lists at a time
 * in a single RecyclerView. newInstance packs both lists and any preselected items into arguments,
 * and onCreate unpacks them into fields. onViewCreated builds the adapter for the active tab, and
 * each tab tap builds a fresh adapter, re-highlights the stored choice and swaps it in.
 * selectedStatus and selectedType, not the adapters, carry choices between tabs, so every pick
 * reports both current values.
 */
package com.lormenix.views.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lormenix.api.models.createRequests.GeneralItemObject
import com.lormenix.databinding.LayoutRequestsFilterBinding
import com.lormenix.views.adapters.requests.RequestFilterAdapter

/**
 * Shows either the status list or the type list in one RecyclerView; choices go back through the
 * callback given to newInstance as a (status, type) pair.
 */
class RequestsFilterFragment() : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView, so it may only be read from onViewCreated onward.
     */
    private lateinit var binding: LayoutRequestsFilterBinding

    private var statuses: List<GeneralItemObject>? = null
    // A lambda cannot be stored in arguments, so it is held by this instance only and is absent
    // when the system recreates the sheet.
    private var onSelected: ((GeneralItemObject?, GeneralItemObject?) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // newInstance stores an ArrayList, so this cast holds; a missing key gives null, which the
        // adapters replace with an empty list.
        statuses = requireArguments().getSerializable(STATUSES) as List<GeneralItemObject>?
        title = requireArguments().getString(TITLE, "")
        // Null when newInstance got no preselected status, since a null Serializable is stored and
        // read back as null.
        selectedStatus = requireArguments().getSerializable(KEY_STATUS) as GeneralItemObject?

        types = requireArguments().getSerializable(KEY_TYPES) as List<GeneralItemObject>?
        selectedType = requireArguments().getSerializable(KEY_TYPE) as GeneralItemObject?
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog attaches the returned root itself.
        binding = LayoutRequestsFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Current choices, kept here so they survive the adapter being rebuilt on each tab switch.
     */
    private var selectedStatus: GeneralItemObject? = null
    private var selectedType: GeneralItemObject? = null
    private var statusAdapter: RequestFilterAdapter? = null
    private var typeAdapter: RequestFilterAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Marks the type tab active; the branch below opens the status list only when the status
        // button is selected.
        binding.typeMaterialButton.isSelected = true

        // Alias for the fragment, used by the clear listener to reach the selection fields.
        val dialog = this

        // Clears both the status and the type selection
        binding.clearMaterialTextView.setOnClickListener {
            dialog.selectedStatus = null
            // Safe calls skip an adapter that has not been built yet, since only one list exists
            // until its tab is opened.
            statusAdapter?.clearSelection()
            statusAdapter?.notifyDataSetChanged()
            dialog.selectedType = null
            typeAdapter?.clearSelection()
            // Reports the empty filter once, after both fields are reset, so the caller never sees
            // a half-cleared pair.
            onSelected?.invoke(null, null)
            typeAdapter?.notifyDataSetChanged()
        }

        if (binding.statusMaterialButton.isSelected) {
            setupStatusAdapter()
        } else {
            // Picking a type stores it and reports it with the current status; for example, with
            // status A chosen earlier, tapping type B sends (A, B).
            typeAdapter = RequestFilterAdapter(
                types ?: mutableListOf(),
                requireContext()
            ) { type ->
                this.selectedType = type
                onSelected?.invoke(selectedStatus, type)
            }
            // Re-highlights an earlier type choice in the newly built adapter.
            selectedType?.let {
                typeAdapter?.setSelectedItem(it)
            }
            binding.rvItems.apply {
                layoutManager = LinearLayoutManager(binding.rvItems.context)
                adapter = typeAdapter
            }
            // Redraws rows so the highlight from setSelectedItem appears.
            typeAdapter?.notifyDataSetChanged()
        }

        // Switching to statuses flips both tab flags, so the other tab loses its highlight, then
        // rebuilds the status list.
        binding.statusMaterialButton.setOnClickListener {
            binding.statusMaterialButton.isSelected = true
            binding.typeMaterialButton.isSelected = false
            if (binding.statusMaterialButton.isSelected) {
                setupStatusAdapter()
            }
        }
        binding.typeMaterialButton.setOnClickListener {
            binding.statusMaterialButton.isSelected = false
            binding.typeMaterialButton.isSelected = true
            // A new type adapter is created on every tap; the highlight is restored from
            // selectedType rather than from the old adapter.
            typeAdapter = RequestFilterAdapter(
                types ?: mutableListOf(),
                requireContext()
            ) { type ->
                this.selectedType = type
                onSelected?.invoke(selectedStatus, type)
            }
            selectedType?.let {
                typeAdapter?.setSelectedItem(it)
            }
            binding.rvItems.apply {
                layoutManager = LinearLayoutManager(this@RequestsFilterFragment.context)
                adapter = typeAdapter
            }
            typeAdapter?.notifyDataSetChanged()
        }
        // A tap on the sheet's root outside the list closes it without changing the selection.
        binding.root.setOnClickListener {
            this.dismiss()
        }
    }

    /**
     * Builds the status list; a pick stores the status and reports it paired with the type chosen
     * so far, which may be null.
     */
    private fun setupStatusAdapter() {
        statusAdapter = RequestFilterAdapter(
            statuses ?: mutableListOf(),
            requireContext()
        ) { status ->
            this.selectedStatus = status
            onSelected?.invoke(selectedStatus, selectedType)
        }
        // Restores the highlight for a status chosen earlier or passed to newInstance.
        selectedStatus?.let {
            statusAdapter?.setSelectedItem(it)
        }
        binding.rvItems.apply {
            layoutManager = LinearLayoutManager(binding.rvItems.context)
            adapter = statusAdapter
        }
        statusAdapter?.notifyDataSetChanged()
    }

    private var title: String? = null


    companion object {
        private const val STATUSES = "statuses"
        private const val TITLE = "title"
        private const val KEY_STATUS = "status"
        private const val KEY_TYPES = "types"
        private const val KEY_TYPE = "type"
        const val TAG = "RequestsFilterFragment"
        /**
         * Lists are ArrayList because putSerializable needs a Serializable, which ArrayList is.
         */
        fun newInstance(
            context: Context,
            statuses: ArrayList<GeneralItemObject>,
            types: ArrayList<GeneralItemObject>,
            selectedStatus: GeneralItemObject? = null,
            selectedType: GeneralItemObject? = null,
            onSelected: (GeneralItemObject?, GeneralItemObject?) -> Unit,
        ): RequestsFilterFragment {
            return RequestsFilterFragment().apply {
                this.onSelected = onSelected
                arguments = Bundle().apply {
                    // Null preselections are stored as null values and read back as null in
                    // onCreate.
                    putSerializable(KEY_TYPE, selectedType)
                    putSerializable(STATUSES, statuses)
                    putSerializable(KEY_STATUS, selectedStatus)
                    putSerializable(KEY_TYPES, types)
                }
            }
        }
    }

    /**
     * Filled in onCreate from KEY_TYPES; null falls back to an empty list when the adapter is
     * built.
     */
    private var types: List<GeneralItemObject>? = null
}
