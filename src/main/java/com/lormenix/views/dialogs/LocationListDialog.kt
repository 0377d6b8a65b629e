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
import com.lormenix.api.models.timeTracking.AttendanceLocations
import com.lormenix.databinding.FragmentItemPickerDialogSmallBinding
import com.lormenix.views.adapters.LocationListAdapter

class LocationListDialog : DialogFragment() {
    private var elements: List<AttendanceLocations>? = null
    private var title: String? = null

    private lateinit var binding: FragmentItemPickerDialogSmallBinding
    private var selectedElement: String? = null

    /**
     * Held by this instance only. It is not restored after recreation, so a restored dialog
     * delivers nothing instead of reaching a callback from an earlier activity.
     */
    private var onSelected: ((AttendanceLocations?) -> Unit)? = null

    private lateinit var viewAdapter: LocationListAdapter

    companion object {

        const val TAG = "ItemPickerDialog"

        private const val ELEMENTS = "element_items"
        private const val TITLE = "title"
        private const val SELECTED_ITEM = "selected_item"

        fun newInstance(
            title: String,
            elements: ArrayList<AttendanceLocations>,
            selectedElement: String? = null,
            onSelected: (AttendanceLocations?) -> Unit
        ): LocationListDialog {
            val fragment = LocationListDialog()
            fragment.onSelected = onSelected
            val args = Bundle()

            // Setup arguments for default requirement
            args.putString(TITLE, title)
            args.putString(SELECTED_ITEM, selectedElement)
            args.putSerializable(ELEMENTS, elements)
            fragment.arguments = args
            return fragment
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        elements = requireArguments().getSerializable(ELEMENTS) as ArrayList<AttendanceLocations>?
        title = requireArguments().getString(TITLE, "")
        // A missing or null value becomes "", so selectedElement is never null after onCreate.
        selectedElement = requireArguments().getString(SELECTED_ITEM,"")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentItemPickerDialogSmallBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Animation Style for views
        dialog?.window?.attributes?.windowAnimations = R.style.Activity_Dialog

        // View binding
        val binding = this.binding

        // Set title and elements for displaying to the adapter
        binding.tvTitle.text = title

        // The adapter is only built while attached to an activity. Otherwise viewAdapter stays
        // unassigned and the list stays empty.
        activity?.let {
            // Arraylist for storing elements
            val itemList = arrayListOf<AttendanceLocations>()
            // IF lists are available add items on it!
            elements?.let {
                // Copies into a fresh list, so the adapter never holds the argument list. A null
                // elements value gives an empty list.
                it.forEach { element ->
                    itemList.add(element)
                }
            }

            // Custom Adapter with lambda function!
            viewAdapter = LocationListAdapter(itemList) { selectedItem ->
                this.dismiss()

                // Send the selected location back to the caller
                onSelected?.invoke(selectedItem)
            }

            viewAdapter.setSelectedItem(selectedElement ?: "")

            // LayoutManager for list
            val viewManager = LinearLayoutManager(context)

            // setup recyclerview components for smooth working
            binding.rvItems.apply {
                layoutManager = viewManager
                adapter = viewAdapter
                // Item changes must not change the RecyclerView's own size.
                setHasFixedSize(true)
                isNestedScrollingEnabled = false
            }
        }


        // Tapping outside the list reports no selection and closes the dialog
        binding.root.setOnClickListener {
            if (binding.root.id == it.id) {
                onSelected?.invoke(null)
                this.dismiss()

            }
        }
    }

    override fun onStart() {
        super.onStart()
        // set the dialog size
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The transparent window background lets the full-screen layout show through instead of
        // the default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

}
