/*
 * Shows one payslip full-screen as a dialog. The payslip passed in the arguments bundle is read
 * when the view is created, and it fills the title, the amount and the status badge. Its section
 * entries and row lists are merged into one flat list for a RecyclerView. Tapping a row opens the
 * unpaid-leave breakdown for every deduction that has one. The download button asks the view model
 * for the file, and the intent it sends back through onOpenFile is launched here. The view model
 * is obtained in onCreate, before onViewCreated uses it.
 */
package com.lormenix.views.dialogs

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.lormenix.R
import com.lormenix.databinding.PayslipDetailsFragmentBinding
import com.lormenix.utils.CalendarUtil
import com.lormenix.utils.DateUtils
import com.lormenix.utils.TextUtil
import com.lormenix.views.adapters.PayslipsAdapter
import com.lormenix.views.models.dashboard.PayslipDisplayItem
import com.lormenix.views.models.dashboard.PayslipDisplayListItem
import com.lormenix.views.viewModels.PayslipDetailsViewModel

class PayslipDetailsFragment : DialogFragment() {
    private lateinit var binding: PayslipDetailsFragmentBinding
    private lateinit var viewAdapter: PayslipsAdapter
    private lateinit var viewModel: PayslipDetailsViewModel
    private lateinit var payslipDisplayItem: PayslipDisplayItem
    /**
     * Flat list handed to the adapter; it is replaced with a fresh list each time the view is
     * created, so a recreated view does not append to old rows.
     */
    private var listOfItems = ArrayList<PayslipDisplayListItem>()

    companion object {
        const val PAYSLIP_DISPLAY_ITEM = "PAYSLIP_DISPLAY_ITEM"
        // The payslip is stored as a Serializable argument so it is available again if the
        // fragment is recreated; the no-frame style with the dialog theme is set before showing.
        fun newInstance(payslipDisplayItem: PayslipDisplayItem): DialogFragment {
            val fragment = PayslipDetailsFragment()
            val args = Bundle()
            args.putSerializable(PAYSLIP_DISPLAY_ITEM, payslipDisplayItem)
            fragment.arguments = args
            fragment.setStyle(STYLE_NO_FRAME, R.style.Activity_Dialog)
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(PayslipDetailsViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PayslipDetailsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The non-null cast throws when the argument is absent, so the fragment has to be built
        // through newInstance.
        payslipDisplayItem = arguments?.get(PAYSLIP_DISPLAY_ITEM) as PayslipDisplayItem

        // Only the text after the last dot of the status is used, e.g. "Status.PAID" gives "PAID";
        // a null status passes an empty string. The helper returns a background colour resource, a
        // text colour resource and the label.
        val (backgroundColor, textColor, text) = TextUtil.decoratePayslipStatusTextView(
            requireContext(),
            payslipDisplayItem.status?.split(".")?.last() ?: ""
        )

        // The month name is cut to its first three letters, e.g. January becomes Jan, and the year
        // is appended before reformatting; a name shorter than three characters would throw.
        val monthString = CalendarUtil.getMonthString(payslipDisplayItem.month).substring(0,3)
        // The WPS or non-WPS label in brackets is chosen from isWps.
        binding.titleTextView.text = DateUtils.getStringDateFromString3("$monthString ${payslipDisplayItem.year}")+ " ("+ (if(payslipDisplayItem.isWps) getString(R.string.GENERAL_WPS) else getString(
            R.string.GENERAL_NON_WPS))+")"
        binding.valueTextView.text = payslipDisplayItem.value

        binding.statusMaterialTextView.setTextColor(
            ColorStateList.valueOf(
                ContextCompat.getColor(requireContext(), textColor)
            )
        )
        binding.statusMaterialCardView.setCardBackgroundColor(
            ColorStateList.valueOf(
                ContextCompat.getColor(requireContext(), backgroundColor)
            )
        )
        binding.statusMaterialTextView.text = text

        listOfItems = ArrayList()

        // Empty sections get a placeholder row with a zero amount
        if(payslipDisplayItem.displayListAdditionsItems.isEmpty()){
            payslipDisplayItem.displayListAdditionsItems.add(PayslipDisplayListItem(null,
                getString(R.string.GENERAL_NO_ADDITIONS), "0.00", null))
        }
        if(payslipDisplayItem.displayListDeductionsItems.isEmpty()){
            payslipDisplayItem.displayListDeductionsItems.add(PayslipDisplayListItem(null,
                getString(R.string.GENERAL_NO_DEDUCTIONS), "0.00", null))
        }
        if(payslipDisplayItem.displayListTaxesAndContributionsItems.isEmpty()){
            payslipDisplayItem.displayListTaxesAndContributionsItems.add(PayslipDisplayListItem(null,
                getString(R.string.GENERAL_NO_TAXES_AND_CONTRIBUTIONS), "0.00", null))
        }

        // Each group of rows is preceded by the displayListItems entry at its index, 0 to 3, and
        // entry 4 follows the last group. A displayListItems with fewer entries simply loses the
        // later ones while all row groups are still added.
        addItemFromListAtPosition(payslipDisplayItem.displayListItems, position = 0)
        listOfItems.addAll(payslipDisplayItem.displayListPackageItems)
        addItemFromListAtPosition(payslipDisplayItem.displayListItems, position = 1)
        listOfItems.addAll(payslipDisplayItem.displayListAdditionsItems)
        addItemFromListAtPosition(payslipDisplayItem.displayListItems, position = 2)
        listOfItems.addAll(payslipDisplayItem.displayListDeductionsItems)
        addItemFromListAtPosition(payslipDisplayItem.displayListItems, position = 3)
        listOfItems.addAll(payslipDisplayItem.displayListTaxesAndContributionsItems)
        addItemFromListAtPosition(payslipDisplayItem.displayListItems, position = 4)

        val viewManager = LinearLayoutManager(requireContext())
        // onSelected does not look at which row was tapped. It walks every deduction and opens a
        // dialog for each one with a non-empty unpaidDeductionList, so two such deductions open
        // two dialogs. They are shown on the child fragment manager, which ties them to this
        // dialog.
        viewAdapter = PayslipsAdapter(
            requireContext(),
            listOfItems,
            true,
            onSelected = {
                payslipDisplayItem.displayListDeductionsItems.forEach { item ->
                    val unpaidLeaveDeductionDeails = item.unpaidDeductionList

                    if (unpaidLeaveDeductionDeails != null && unpaidLeaveDeductionDeails.isNotEmpty()) {
                        UnpaidLeaveDeductionDialog
                            .newInstance(item.value, item.unpaidDeductionList)
                            .show(childFragmentManager, "UnpaidLeaveDeductionDialog")
                    }
                }
            }
        )

        binding.payslipDetailsRecyclerView.addItemDecoration(
            DividerItemDecoration(
                binding.payslipDetailsRecyclerView.getContext(),
                DividerItemDecoration.VERTICAL
            )
        )

        binding.payslipDetailsRecyclerView.apply {
            this.layoutManager = viewManager
            adapter = viewAdapter
        }

        binding.closeImageView.setOnClickListener {
            dialog?.dismiss()
        }

        binding.downloadPayslipButton.setOnClickListener {
            viewModel.downloadPayslip(payslipDisplayItem)
        }

        // Observing with the view's lifecycle stops delivery once the view is destroyed.
        viewModel.onOpenFile.observe(viewLifecycleOwner){intent->
            openDownloadedFile(intent)
        }

    }

    /**
     * Adds the entry only if the index exists, so a short list is skipped without an index error.
     */
    private fun addItemFromListAtPosition(
        list: List<PayslipDisplayListItem>,
        position: Int
    ) {
        if (list.size > position) {
            listOfItems.add(list[position])
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Window animations can only be set once the dialog and its window exist.
        dialog?.window?.attributes?.windowAnimations = R.style.Activity_Dialog
    }

    override fun onStart() {
        super.onStart()
        // The size is set in onStart, when the dialog window exists, so that the dialog fills the
        // screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private fun openDownloadedFile(intent: Intent){
        // If no installed app can handle the intent, a toast is shown instead of the exception
        // ending the app.
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            Toast.makeText(context, "No PDF app installed.", Toast.LENGTH_LONG).show()
        }
    }
}
