/*
 * Bottom sheet that lists items passed in as JSON strings and returns the one tapped. newInstance
 * puts the strings and titles into arguments and stores the callback in a companion field shared
 * by every instance. onCreate reads the arguments, and onViewCreated parses each string with Gson
 * into a GeneralItemObject and fills the adapter. A tap dismisses the sheet, then hands the item
 * to that shared callback.
 */
package com.lormenix.views.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.lormenix.api.models.createRequests.GeneralItemObject
import com.lormenix.databinding.FragmentSpinnerLikeDialogBinding
import com.lormenix.views.adapters.SpinnerLikeAdapter

class SpinnerLikeDialog : BottomSheetDialogFragment() {

    /**
     * One JSON string per row, parsed into items only when the view is built.
     */
    private var elements: List<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet rebuilt from saved state has lost its callback with its caller.
        if (savedInstanceState != null) dismiss()
        // Null when the key is missing, in which case the list below stays empty.
        elements = requireArguments().getStringArrayList(ELEMENTS)
        title = requireArguments().getString(TITLE, "")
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

    private var title: String = ""
    private var title1: String? = null

    private lateinit var binding: FragmentSpinnerLikeDialogBinding

    private lateinit var viewAdapter: SpinnerLikeAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            tvTitle.text = title
            // The subtitle is shown only when newInstance received title1; otherwise the layout's
            // own visibility stands.
            if (title1 != null) {
                tvTitle1.visibility = View.VISIBLE
                tvTitle1.text = title1
            }
            // Rows are built only while the fragment is attached to an activity; otherwise the
            // RecyclerView gets no adapter.
            activity?.let {
                val data = mutableListOf<GeneralItemObject>()
                // Each string is parsed by a new Gson; a malformed string makes fromJson throw.
                elements?.forEach {
                    data.add(
                        Gson().fromJson(
                            it,
                            GeneralItemObject::class.java
                        )
                    )
                }
                // The sheet is dismissed before the callback runs, so the caller acts after the
                // sheet is closed.
                viewAdapter = SpinnerLikeAdapter(requireContext(), data) {
                    dismiss()
                    onSelected(it)
                }
                val viewManager = LinearLayoutManager(requireContext())
                rvSpinnerElements.apply {
                    layoutManager = viewManager
                    adapter = viewAdapter
                }
            }
            root.setOnClickListener { dismiss() }
        }
    }

    companion object {
        const val TAG = "SpinnerDialog"
        private const val ELEMENTS = "element_items"
        private const val TITLE = "title"
        private const val TITLE1 = "title1"
        /**
         * Static, so the last newInstance call sets it for every instance; reading it before any
         * call throws UninitializedPropertyAccessException.
         */
        private lateinit var onSelected: (GeneralItemObject) -> Unit
        fun newInstance(
            title: String,
            title1: String? = null,
            elements: ArrayList<String>,
            onSelected: (GeneralItemObject) -> Unit,
        ): SpinnerLikeDialog {
            // Set before the dialog is built, replacing any callback from an earlier instance.
            Companion.onSelected = onSelected
            return SpinnerLikeDialog().apply {
                arguments = Bundle().apply {
                    putStringArrayList(ELEMENTS, elements)
                    putString(TITLE, title)
                    putString(TITLE1, title1)
                }
            }
        }
    }

}
