/*
 * Shows a full-screen dialog listing Country entries and passes the item chosen through its
 * adapter to a callback before closing. newInstance stores that callback in a companion field and
 * puts the title and list into the arguments Bundle. onCreate reads them back, and onViewCreated
 * copies the list into an ItemFilterCountryAdapter on the RecyclerView. Because the callback is
 * static, all instances share whichever one was set last. onStart then stretches the window to the
 * screen and clears its background.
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
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.R
import com.lormenix.api.models.dashboard.personal.Country
import com.lormenix.databinding.FragmentItemChoiceDialogBinding
import com.lormenix.views.adapters.ItemFilterCountryAdapter
import java.util.ArrayList

class ItemCountryDialog: DialogFragment() {

    //data
    private var title: String? = null
    /**
     * Filled in onCreate from the arguments; stays null when the Bundle held no list, and
     * onViewCreated then shows no rows.
     */
    private var elements: List<Country>? = null

    private lateinit var viewAdapter: ItemFilterCountryAdapter
    private lateinit var binding: FragmentItemChoiceDialogBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments may hold a null list under ELEMENTS; this cast accepts null.
        elements = requireArguments().getSerializable(ELEMENTS) as List<Country>?
        title = requireArguments().getString(TITLE, "")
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
        // The animation style is written into the window's attributes object in place, with no
        // setAttributes call, while the dialog is not yet shown; onStart later resizes the same
        // window.
        val window = dialog?.window
        val wlp = window?.attributes
        wlp?.windowAnimations = R.style.Activity_Dialog

        binding.filterTitleMaterialTextView.text = title

        // Without an attached activity no adapter is set, so the list stays blank.
        if (activity != null) {
            // Copies the entries into a fresh ArrayList for the adapter; a null list gives an
            // empty one.
            val list = arrayListOf<Country>()
            elements?.forEach {
                list.add(it)
            }

            viewAdapter = ItemFilterCountryAdapter(
                    list,
                    requireContext()
            ) {
                // Dismisses before invoking, so the callback runs while the dialog is already
                // closing.
                this.dismiss()
                onSelected.invoke(it)
            }

            val manager: RecyclerView.LayoutManager =
                LinearLayoutManager(
                    context
                )
            binding.rvItems.apply {
                layoutManager = manager
                adapter = viewAdapter
            }
        }

        // A tap that reaches the root view closes the dialog without calling onSelected.
        binding.root.setOnClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart, when the dialog window exists, to stretch it to the full screen; the
        // transparent background leaves only the layout's own drawing visible.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    companion object {
        private const val ELEMENTS = "element_items"
        private const val TITLE = "title"
        const val TAG = "ItemChoiceDialog"
        /**
         * Shared by every instance: each newInstance call replaces it, so an open dialog reports
         * to the callback given most recently.
         */
        private lateinit var onSelected: (item: Country
        ) -> Unit

        fun newInstance(
                title: String,
                elements: ArrayList<Country>?,
                onSelected: (item: Country) -> Unit,
        ) =
                ItemCountryDialog().apply {
                    ItemCountryDialog.onSelected = onSelected
                    arguments = Bundle().apply {
                        putString(TITLE, title)
                        // elements may be null, which is why onCreate casts to a nullable list.
                        putSerializable(ELEMENTS, elements)
                    }
                }
    }
}
