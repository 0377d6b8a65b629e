/*
 * Shows a full-screen picker with a transparent background and one or two titles. The caller
 * passes each element as a JSON string, which onViewCreated parses with Gson into a
 * GeneralItemObject, keeping the order, and lists in a RecyclerView through
 * GeneralRequestTypeAdapter. Tapping a row dismisses the dialog and hands that item to onSelected,
 * while tapping the root only dismisses. Titles and elements travel in the arguments bundle and
 * are read back in onCreate, before the view is built.
 */
package com.lormenix.views.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.lormenix.R
import com.lormenix.api.models.createRequests.GeneralItemObject
import com.lormenix.databinding.FragmentSpinnerLikeDialogBinding
import com.lormenix.views.adapters.GeneralRequestTypeAdapter

class GeneralRequestTypeDialog : DialogFragment() {

    companion object {
        const val TAG = "SpinnerDialog"
        private const val ELEMENTS = "element_items"
        private const val TITLE = "title"
        private const val TITLE1 = "title1"
        /**
         * Each string in elements must be a JSON object that maps onto GeneralItemObject. title1
         * may be null to leave the second title hidden.
         */
        fun newInstance(
            title: String,
            title1: String? = null,
            elements: java.util.ArrayList<String>,
            onSelected: (GeneralItemObject) -> Unit
        ): GeneralRequestTypeDialog {
            return GeneralRequestTypeDialog().apply {
                this.onSelected = onSelected
                arguments = Bundle().apply {
                    this.putStringArrayList(ELEMENTS, elements)
                    this.putString(TITLE, title)
                    this.putString(TITLE1, title1)
                }
            }
        }
    }

    /**
     * Stays null if the bundle has no list, in which case no rows are built.
     */
    private var elements : List<String>? = null
    private var title: String = ""
    private var title1: String? = null
    // Held by this instance only, since a lambda cannot be stored in the arguments bundle; a
    // dialog recreated by the system has none, so its taps are not reported.
    private var onSelected: ((GeneralItemObject) -> Unit)? = null

    private lateinit var binding: FragmentSpinnerLikeDialogBinding
    private lateinit var viewAdapter: GeneralRequestTypeAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        elements = requireArguments().getStringArrayList(ELEMENTS)
        // Falls back to "" when no title is stored.
        title = requireArguments().getString(TITLE,"")
        // title1 stays null when no second title was passed.
        title1 = requireArguments().getString(TITLE1)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSpinnerLikeDialogBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The open and close animations come from the Activity_Dialog style.
        dialog?.window?.attributes?.windowAnimations = R.style.Activity_Dialog

        with(binding) {
            tvTitle.text = title

            // The second title is shown only when one was passed. Otherwise tvTitle1 keeps its
            // visibility from the layout.
            if (title1 != null) {
                tvTitle1.visibility = View.VISIBLE
                tvTitle1.text = title1
            }

            // Rows are built only while attached to an activity. Otherwise the list gets no
            // adapter.
            if (activity != null) {

                val list: ArrayList<GeneralItemObject> = arrayListOf()
                elements?.forEach {
                    // A new Gson is made for each element. A string that is not valid JSON makes
                    // fromJson throw. For example, three strings give three rows in the same
                    // order.
                    val gson = Gson()
                    val item: GeneralItemObject =
                        gson.fromJson(it, GeneralItemObject::class.java)

                    list.add(item)
                }

                viewAdapter = GeneralRequestTypeAdapter(requireContext(), list) { item ->
                    dismiss()
                    onSelected?.invoke(item)
                }

                val viewManager = LinearLayoutManager(requireContext())
                rvSpinnerElements.apply {
                    layoutManager = viewManager
                    adapter = viewAdapter

                }
            }
            // Because the root fills the screen, a tap outside the list lands here and closes the
            // dialog.
            root.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The full-screen size and the transparent background let the root layout cover the screen
        // and draw its own backdrop.
        dialog?.window!!.setLayout(
            MATCH_PARENT,
            MATCH_PARENT
        )
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
    }
}
