/*
 * Shows a full-screen, searchable list from which the user picks one item. newInstance puts the
 * titles and the items into the arguments, each item being a JSON string of a GeneralItemObject,
 * and keeps the selection callback on the instance. onCreate reads the arguments back, and
 * onViewCreated parses every item into the adapter and wires up the search box. Each keystroke
 * calls onSearch, which filters the raw strings again and hands the adapter a new list. Picking a
 * row dismisses the dialog and then passes the parsed item to the callback.
 */
package com.lormenix.views.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.lormenix.R
import com.lormenix.api.models.createRequests.GeneralItemObject
import com.lormenix.databinding.FragmentBusinessTripLocationBinding
import com.lormenix.views.adapters.SpinnerLikeAdapter
import com.lormenix.views.listeners.ListSearchListener

class BusinessTripLocationDialog() : DialogFragment(), ListSearchListener {

    companion object {
        private const val TITLE = "title"
        private const val TITLE1 = "title1"
        private const val ELEMENTS = "element_items"
        const val TAG = "SpinnerDialog"
        /**
         * title1 is optional: when it is null, onViewCreated leaves the second heading as the
         * layout defines it, and only a non-null value makes it visible and sets its text.
         */
        fun newInstance(
            title: String,
            title1: String? = null,
            elements: ArrayList<String>,
            onSelected: (GeneralItemObject) -> Unit
        ): BusinessTripLocationDialog {
            val fragment = BusinessTripLocationDialog()
            fragment.onSelected = onSelected
            val args = Bundle()
            args.putStringArrayList(ELEMENTS, elements)
            args.putString(TITLE, title)
            args.putString(TITLE1, title1)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: FragmentBusinessTripLocationBinding
    private lateinit var viewAdapter: SpinnerLikeAdapter
    private var title: String = ""
    private var title1: String? = null
    /**
     * Raw JSON strings from the arguments, kept unparsed because onSearch matches its query
     * against this text before parsing the hits.
     */
    private var elements: List<String>? = null
    // Held by this instance only, since a lambda cannot be stored in the arguments bundle; a
    // dialog recreated by the system has none, so its taps are not reported.
    private var onSelected: ((GeneralItemObject) -> Unit)? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when the fragment has no arguments, so the dialog has to be
        // built through newInstance.
        elements = requireArguments().getStringArrayList(ELEMENTS)
        title = requireArguments().getString(TITLE, "")
        title1 = requireArguments().getString(TITLE1)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBusinessTripLocationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.attributes?.windowAnimations = R.style.Activity_Dialog
        binding.tvTitle.text = title
        if (title1 != null) {
            binding.tvTitle1.visibility = View.VISIBLE
            binding.tvTitle1.text = title1
        }
        if (activity != null) {
            val list = arrayListOf<GeneralItemObject>()
            elements?.forEach {
                // Each element is parsed on its own with a new Gson instance; Gson throws on a
                // string that is not valid JSON.
                val item = Gson().fromJson(it, GeneralItemObject::class.java)
                list.add(item)
            }
            // The adapter's tap callback dismisses the dialog first and only then reports the
            // item, so the caller's handler runs after the dismiss has been requested.
            viewAdapter = SpinnerLikeAdapter(requireContext(), list, onSelected = {
                dismiss()
                onSelected?.invoke(it)
            })
            binding.rvSpinnerElements.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = viewAdapter
            }
        }
        binding.searchLocation.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                onSearch(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        // The root fills the window (see onStart) over a transparent background, so a tap that
        // reaches the root view closes the dialog without a selection.
        binding.root.setOnClickListener {
            this.dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Stretches the window to the full screen and clears its background, so the layout's own
        // root supplies both the backdrop and the tap-to-close area.
        dialog?.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }


    /**
     * Each element's whole JSON text is tested with a case-insensitive substring match, so a query
     * can match any part of it, not only the shown name; for example "abc" matches text containing
     * "xAbCx". An empty query is contained in every string and brings back the full list.
     */
    override fun onSearch(text: String) {
        val arr = arrayListOf<GeneralItemObject>()
        elements!!.forEach {
            if (it.lowercase().contains(text.lowercase())) {
                val item = Gson().fromJson(it, GeneralItemObject::class.java)
                arr.add(item)
            }
        }
        viewAdapter.filterList(arr)
    }
}
