/*
 * Shows one page of request types that a user can start, built from a strategy object that
 * supplies the list and the page's title and description. On creation the view model starts
 * loading active requests. Each of its three LiveData streams (pay, HR and time) hides the
 * progress overlay when it emits, then rebuilds the list by combining the emitted data with the
 * strategy. On resume the title and description go to the parent fragment, which must implement
 * SetUpTextListener and is captured in onAttach. Tapping an item opens the matching bottom-sheet
 * dialog as a child fragment, set up to create a new request.
 */
package com.lormenix.views.fragments.addnew.itemClickFragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lormenix.R
import com.lormenix.databinding.FragmentHrRequestBinding
import com.lormenix.utils.AppEnums
import com.lormenix.views.activities.AddNewActivity
import com.lormenix.views.adapters.requests.NewRequestsAdapter
import com.lormenix.views.adapters.requests.OnItemClickListener
import com.lormenix.views.adapters.requests.RequestsItems
import com.lormenix.views.base.BaseBottomSheetDialogFragment
import com.lormenix.views.fragments.requests.hr.RequestAccommodationFragment
import com.lormenix.views.fragments.requests.hr.RequestAssetFragment
import com.lormenix.views.fragments.requests.hr.RequestResignationFragment
import com.lormenix.views.fragments.requests.hr.RequestResumeWorkFragment
import com.lormenix.views.fragments.requests.hr.RequestSuggestionBoxFragment
import com.lormenix.views.fragments.requests.hr.RequestTransportationFragment
import com.lormenix.views.fragments.requests.hr.RequestVisaFragment
import com.lormenix.views.fragments.requests.pay.RequestPayAdvanceSalaryFragment
import com.lormenix.views.fragments.requests.pay.RequestPayExpenseClaimFragment
import com.lormenix.views.fragments.requests.pay.RequestPayLoanFragment
import com.lormenix.views.fragments.requests.pay.RequestPayVacationSalaryFragment
import com.lormenix.views.fragments.requests.time.RequestExcuseFragment
import com.lormenix.views.fragments.requests.time.RequestVacationFragment
import com.lormenix.views.viewModels.AddNewFragmentsViewModel
import com.smartlook.android.core.api.Smartlook
import kotlinx.coroutines.launch

/**
 * Argument key under which the strategy's fully qualified class name is stored; the lazy getter
 * reads it back.
 */
private const val UI_DATA = "uiData"

/**
 * Implements OnItemClickListener so the adapter built in setupAdapter can send taps back to
 * onItemClicked.
 */
class AddNewGeneralRvHolderFragment(uiData: AddNewGeneralElementsContract? = null): Fragment(), OnItemClickListener {
    // The strategy's class rides in the arguments, so the page the system rebuilds after a restore
    // (through the no-argument constructor) lists the same request types as before.
    private val uiDataStrategy: AddNewGeneralElementsContract by lazy {
        // A passed-in strategy wins. Otherwise the class named in the arguments is loaded by
        // reflection and built with its no-argument constructor, so every strategy class needs
        // one. A missing argument fails on !!, and an unknown name throws ClassNotFoundException,
        // on first use.
        uiData ?: Class.forName(requireArguments().getString(UI_DATA)!!).getDeclaredConstructor().newInstance() as AddNewGeneralElementsContract
    }
    /**
     * Runs only when a strategy is given and stores only its class name, so state held inside the
     * instance is not carried across a restore; the rebuilt strategy comes from its default
     * constructor.
     */
    init { uiData?.let { arguments = bundleOf(UI_DATA to it.javaClass.name) } }
    private lateinit var binding: FragmentHrRequestBinding
    private lateinit var viewModel: AddNewFragmentsViewModel
    /**
     * Set in onAttach from the parent fragment; before that it is null and setUpText does nothing.
     */
    private var setUpTextListener: AddNewActivity.SetUpTextListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel =
            ViewModelProvider(this)[AddNewFragmentsViewModel::class.java]
        // Loading starts once per fragment instance, not once per view, so a new view later reuses
        // the values already held by the view model's LiveData.
        lifecycleScope.launch {
            viewModel.getActiveRequests()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHrRequestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The overlay stays up until the first of the three streams emits; if none emits, it is
        // never hidden.
        binding.progressBarContainer.visibility = View.VISIBLE
        setupObservers()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the parent's title text is refreshed each time this page comes
        // back to the foreground.
        setUpText()
        lifecycleScope.launch {
            // The strategy's title resource id is resolved to text and compared in turn with the
            // pay, HR and time titles; a title matching none of the three falls through every
            // branch.
            if (getString(viewModel.getTitleAndDescription(uiDataStrategy).first) == getString(R.string.REQUESTS_WIZARD_PAY_TITLE)) {
                viewModel.getActivePay
            } else if (getString(viewModel.getTitleAndDescription(uiDataStrategy).first) == getString(R.string.EC_REQUESTS_HR_REQUEST)) {
                viewModel.getActiveHr
            } else if (getString(viewModel.getTitleAndDescription(uiDataStrategy).first) == getString(R.string.EC_REQUESTS_TIME_REQUEST)) {
                viewModel.getActiveTime
            }
        }
    }

    private fun setupObservers() {
        viewModel.getActivePay.observe(viewLifecycleOwner) { list ->
            binding.progressBarContainer.visibility = View.GONE
            // Every stream is observed whichever strategy this page holds, and
            // getActiveRequestList combines the emitted list with the strategy to choose the rows.
            setupAdapter(viewModel.getActiveRequestList(uiDataStrategy, list))
        }
        viewModel.getActiveHr.observe(viewLifecycleOwner) { list ->
            binding.progressBarContainer.visibility = View.GONE
            setupAdapter(viewModel.getActiveRequestList(uiDataStrategy, list))
        }
        viewModel.getActiveTime.observe(viewLifecycleOwner) { list ->
            binding.progressBarContainer.visibility = View.GONE
            setupAdapter(viewModel.getActiveRequestList(uiDataStrategy, list))
        }
    }

    private fun setupAdapter(dataList: List<RequestsItems>) {
        // An empty result leaves the earlier adapter, or none, in place, so the list is not
        // cleared; the caller has already hidden the overlay.
        if (dataList.isNotEmpty()) {
            val layoutManager = LinearLayoutManager(context)
            // Every page passes the HR local type to the adapter whatever its strategy, and this
            // fragment receives the clicks.
            val adapter = NewRequestsAdapter(dataList, AppEnums.RequestsTypeLocal.HR, this, requireContext())
            binding.itemsList.apply {
                this.layoutManager = layoutManager
                this.adapter = adapter
            }
        }
    }

    private fun setUpText() {
        // Sends the title and description pair, as the view model derives it from the strategy, to
        // the parent; with no listener the call is skipped.
        setUpTextListener?.updateText(viewModel.getTitleAndDescription(uiDataStrategy))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Requires the parent fragment, not the activity, to implement the listener; a failed cast
        // is rethrown as ClassCastException with a message, so attaching under any other parent
        // crashes.
        setUpTextListener = try {
            parentFragment as AddNewActivity.SetUpTextListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$activity must implement SetUpTextListener")
        }
    }


    override fun onItemClicked(item: RequestsItems) {
        // Each number is a RequestsItems type with its own dialog. Every dialog opens as a new
        // request: ACTION_ADD_NEW, no request id, empty status, options off.
        when (item.type) {
            RequestsItems.vacation -> {
                // Only the vacation branch records an analytics event before its dialog is shown.
                Smartlook.instance.trackEvent("start_creating_vacation_request")
                val dialog = RequestVacationFragment.newInstance(BaseBottomSheetDialogFragment.ACTION_ADD_NEW, null, "", false)
                dialog.show(childFragmentManager, "RequestVacationFragment")
            }
            RequestsItems.visa -> {
                val dialog = RequestVisaFragment.newInstance(BaseBottomSheetDialogFragment.ACTION_ADD_NEW, null, "", false)
                dialog.show(childFragmentManager, "RequestVisaFragment")
            }
            RequestsItems.transportation -> {
                val dialog = RequestTransportationFragment.newInstance(BaseBottomSheetDialogFragment.ACTION_ADD_NEW, null, "", false)
                dialog.show(childFragmentManager, "RequestTransportationFragment")
            }
            RequestsItems.accommodation -> {
                val dialog = RequestAccommodationFragment.newInstance(BaseBottomSheetDialogFragment.ACTION_ADD_NEW, null, "", false)
                dialog.show(childFragmentManager, "RequestTransportationFragment")
            }
            RequestsItems.asset -> {
                val dialog = RequestAssetFragment.newInstance(BaseBottomSheetDialogFragment.ACTION_ADD_NEW, null, "", false)
                dialog.show(childFragmentManager, "RequestAssetFragment")
            }
            RequestsItems.loan -> {
                val dialog = RequestPayLoanFragment.newInstance(BaseBottomSheetDialogFragment.ACTION_ADD_NEW, null, "", false)
                dialog.show(childFragmentManager, "RequestPayLoanFragment")
            }
            RequestsItems.vacationSalary -> {
                val dialog = RequestPayVacationSalaryFragment.newInstance(BaseBottomSheetDialogFragment.ACTION_ADD_NEW, null, "", false)
                dialog.show(childFragmentManager, "RequestPayVacationSalaryFragment")
            }
            RequestsItems.salaryAdvance -> {
                val dialog = RequestPayAdvanceSalaryFragment.newInstance(BaseBottomSheetDialogFragment.ACTION_ADD_NEW, null, "", false)
                dialog.show(childFragmentManager, "RequestPayVacationSalaryFragment")
            }
            RequestsItems.expenseClaim -> {
                val dialog = RequestPayExpenseClaimFragment.newInstance(BaseBottomSheetDialogFragment.ACTION_ADD_NEW, null, "", false)
                dialog.show(childFragmentManager, "RequestPayExpenseClaimFragment")
            }
            RequestsItems.resignation -> {
                val dialog = RequestResignationFragment.newInstance(BaseBottomSheetDialogFragment.ACTION_ADD_NEW, null, "", false)
                dialog.show(childFragmentManager, "RequestResignationFragment")
            }
            RequestsItems.resumeWork -> {
                val dialog = RequestResumeWorkFragment.newInstance(BaseBottomSheetDialogFragment.ACTION_ADD_NEW, null, "", false)
                dialog.show(childFragmentManager, "AddNewGeneralItemClickDialog")
            }
            RequestsItems.excuse -> {
                val dialog = RequestExcuseFragment.newInstance(BaseBottomSheetDialogFragment.ACTION_ADD_NEW, null, "", false)
                dialog.show(childFragmentManager, "RequestExcuseFragment")
            }
            RequestsItems.suggestionBox -> {
                val dialog = RequestSuggestionBoxFragment.newInstance(BaseBottomSheetDialogFragment.ACTION_ADD_NEW, null, "", false)
                dialog.show(childFragmentManager, "RequestSuggestionBoxFragment")
            }
            else -> {
                // Any type without a dedicated dialog goes to the generic form, which receives the
                // type itself as position and uses ACTION_ADD_NEW.
                val dialog = OldRequestGeneralFragment.newInstance(item.type, null, "", false, actionType = OldRequestGeneralFragment.ACTION_ADD_NEW)
                dialog.show(childFragmentManager, "AddNewGeneralItemClickDialog")
            }
        }
    }

}
