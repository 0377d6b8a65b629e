/*
 * Shows a full-screen list of strings and hands the caller the CalendarMonthWeek that
 * MyShiftsViewAdapter yields for the picked row. newInstance puts the title and strings into the
 * arguments and keeps the callback on the instance, since it cannot be bundled. onCreate reads the
 * arguments, onViewCreated builds the list and the dismiss-on-tap backdrop, and onStart makes the
 * window full-size and transparent.
 */
package com.lormenix.views.dialogs.MyShifts

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.lormenix.R
import com.lormenix.databinding.FragmentItemChoiceDialogBinding
import com.lormenix.globalClass.CalendarMonthWeek
import com.lormenix.views.adapters.MyShifts.MyShiftsViewAdapter

/**
 * This dialog allows the user to select from a list of elements
 */

class MyShiftsDialog : DialogFragment() {

    private lateinit var binding: FragmentItemChoiceDialogBinding
    private var elements: List<String>? = null
    private var title: String? = null
    private lateinit var viewAdapter: MyShiftsViewAdapter
    /**
     * Lives only on this instance; a system-recreated dialog has no callback, so a pick made in it
     * closes the dialog and reports nothing.
     */
    private var onSelectedCallback: ((CalendarMonthWeek) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when the key is missing, which leaves the list empty rather than failing.
        elements = requireArguments().getStringArrayList(ELEMENTS)
        title = requireArguments().getString(TITLE, "")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentItemChoiceDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.attributes?.windowAnimations = R.style.Activity_Dialog
        binding.filterTitleMaterialTextView.text = title
        activity?.run {
            val adapterData: ArrayList<String> = ArrayList()

            // Copied into a new list so the adapter does not hold the argument list itself.
            elements?.forEach { element ->
                adapterData.add(element)
            }
            // The adapter reports a CalendarMonthWeek, not the raw string; the dialog closes first
            // and then forwards that value.
            viewAdapter = MyShiftsViewAdapter(adapterData) { element ->
                dismiss()
                onSelectedCallback?.invoke(element)
            }

            binding.rvItems.apply {
                layoutManager = LinearLayoutManager(this@MyShiftsDialog.context)
                adapter = viewAdapter
            }
        }
        // Registered outside the activity check, so tapping the backdrop dismisses even when the
        // list was not built.
        binding.root.setOnClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Window sizing waits until onStart, when the dialog window exists; the transparent
        // background lets the layout's root fill the screen.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    companion object {
        const val TAG: String = "MyShiftsDialog"

        private const val ELEMENTS = "element_items"
        private const val TITLE = "title"

        fun newInstance(
            title: String,
            elements: ArrayList<String>,
            onSelected: ((CalendarMonthWeek) -> Unit),
        ): MyShiftsDialog {
            val dialog = MyShiftsDialog()
            dialog.onSelectedCallback = onSelected
            val bundle = Bundle()
            bundle.putString(TITLE, title)
            bundle.putStringArrayList(ELEMENTS, elements)
            dialog.arguments = bundle
            return dialog
        }
    }
}
