/*
 * Shows a list of unpaid leave deduction items under a total amount in a full-screen dialog.
 * newInstance puts both values into the fragment arguments, onCreate reads them back, and
 * onViewCreated writes the total and builds the list adapter. onStart then stretches the window
 * and clears its background, and a tap on the root view closes the dialog.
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
import com.lormenix.R
import com.lormenix.api.models.dashboard.payslips.UnpaidLeaveDeductionItems
import com.lormenix.databinding.FragmentUnpaidDeductionDialogBinding
import com.lormenix.views.adapters.UnpaidLeaveDeductionAdapter

class UnpaidLeaveDeductionDialog : DialogFragment() {

    private lateinit var binding: FragmentUnpaidDeductionDialogBinding
    private lateinit var viewAdapter: UnpaidLeaveDeductionAdapter
    private var elements: List<UnpaidLeaveDeductionItems>? = null
    private var total: String? = null

    companion object {
        const val TAG = "UnpaidLeaveDeductionDialog"

        private const val ELEMENTS = "element_items"
        private const val TOTAL = "total"

        /**
         * Create a new instance of the UnpaidLeaveDeductionDialog with the provided elements
         */
        fun newInstance(
            total: String? = null, elements: ArrayList<UnpaidLeaveDeductionItems>?
        ): UnpaidLeaveDeductionDialog {
            // Both values go into the arguments Bundle, so a dialog recreated by the system still
            // has its items and total.
            val fragment = UnpaidLeaveDeductionDialog()
            val args = Bundle()
            args.putSerializable(ELEMENTS, elements)
            args.putString(TOTAL, total)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast yields null when no list was passed, and the dialog then shows an empty list.
        elements = requireArguments().getSerializable(ELEMENTS) as List<UnpaidLeaveDeductionItems>?
        total = requireArguments().getString(TOTAL,"")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentUnpaidDeductionDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.attributes?.windowAnimations = R.style.Activity_Dialog

        // Set the unpaid amount text
        binding.unpaidAmount.text = total

        // The adapter is only built while the fragment is attached to an activity, since it needs
        // requireContext().
        if (activity != null) {
            // Create list for RecyclerView
            val items = ArrayList<UnpaidLeaveDeductionItems>()
            // The items are copied into a new ArrayList, so a null elements value still gives the
            // adapter an empty list.
            elements?.forEach { leaveRequest ->
                items.add(leaveRequest)
            }

            // Initialize adapter with the provided elements
            viewAdapter = UnpaidLeaveDeductionAdapter(
                requireContext(), items
            )

            // Set up RecyclerView
            binding.rvSpinnerElements.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = viewAdapter
            }
        }

        // Set click listeners
        binding.root.setOnClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // MATCH_PARENT on both sides makes the window fill the screen, and the transparent
        // background lets the layout's own backdrop show through.
        dialog!!.window!!.setLayout(MATCH_PARENT, MATCH_PARENT)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

}
