/*
 * Builds the screen for starting a new request. It asks the view model for the request types
 * currently active in three categories (pay, HR and time), keeps only the matching tiles from each
 * category's fixed tile list, and shows them in a four-column grid per category. onViewCreated
 * creates the view model, shows the progress overlay, starts the fetch and registers one observer
 * per category. Each observer hides the overlay, reveals its section title and fills its grid
 * through setupAdapter. A tapped tile comes back through onItemClicked, which maps the tile's
 * numeric type to a bottom-sheet dialog and shows it in childFragmentManager unless a dialog with
 * the same tag is already there.
 */
package com.lormenix.views.fragments.requests

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.lormenix.databinding.FragmentNewRequestsBinding
import com.lormenix.repository.NewRequestsRepository
import com.lormenix.utils.AppEnums.RequestsTypeLocal
import com.lormenix.viewmodels.NewRequestsViewModel
import com.lormenix.viewmodels.NewRequestsViewModelFactory
import com.lormenix.views.adapters.requests.NewRequestsAdapter
import com.lormenix.views.adapters.requests.OnItemClickListener
import com.lormenix.views.adapters.requests.RequestsItems
import com.lormenix.views.base.BaseBottomSheetDialogFragment
import com.lormenix.views.base.BaseFragment
import com.lormenix.views.custom.SpacesItemDecoration
import com.lormenix.views.fragments.addnew.itemClickFragment.OldRequestGeneralFragment
import com.lormenix.views.fragments.requests.hr.HrRequestsUIData
import com.lormenix.views.fragments.requests.hr.RequestAccommodationFragment
import com.lormenix.views.fragments.requests.hr.RequestAssetFragment
import com.lormenix.views.fragments.requests.hr.RequestDocumentFragment
import com.lormenix.views.fragments.requests.hr.RequestFlightTicketFragment
import com.lormenix.views.fragments.requests.hr.RequestGeneralFragment
import com.lormenix.views.fragments.requests.hr.RequestResignationFragment
import com.lormenix.views.fragments.requests.hr.RequestResumeWorkFragment
import com.lormenix.views.fragments.requests.hr.RequestSuggestionBoxFragment
import com.lormenix.views.fragments.requests.hr.RequestTransportationFragment
import com.lormenix.views.fragments.requests.hr.RequestVisaFragment
import com.lormenix.views.fragments.requests.pay.PayRequestsUIData
import com.lormenix.views.fragments.requests.pay.RequestPayAdvanceSalaryFragment
import com.lormenix.views.fragments.requests.pay.RequestPayExpenseClaimFragment
import com.lormenix.views.fragments.requests.pay.RequestPayLoanFragment
import com.lormenix.views.fragments.requests.pay.RequestPayVacationSalaryFragment
import com.lormenix.views.fragments.requests.time.RequestBusinessTripFragment
import com.lormenix.views.fragments.requests.time.RequestExcuseFragment
import com.lormenix.views.fragments.requests.time.RequestOverTimeFragment
import com.lormenix.views.fragments.requests.time.RequestRemoteWorkFragment
import com.lormenix.views.fragments.requests.time.RequestSickLeaveFragment
import com.lormenix.views.fragments.requests.time.RequestSpecialLeaveFragment
import com.lormenix.views.fragments.requests.time.RequestUnpaidLeaveFragment
import com.lormenix.views.fragments.requests.time.RequestVacationFragment
import com.lormenix.views.fragments.requests.time.TimeRequestsUIData
import com.smartlook.android.core.api.Smartlook

/**
 * The fragment is its own OnItemClickListener, so every NewRequestsAdapter it builds gets `this`
 * and tile taps land in onItemClicked. State lives in the two lateinit fields plus whatever the
 * view model holds. The order matters: binding must exist before onViewCreated touches views, and
 * requestsViewModel must exist before setupObservers reads its streams.
 */
class NewRequestsFragment : BaseFragment(), OnItemClickListener {

    /**
     * Assigned in onCreateView and read by onViewCreated, the observers and setupAdapter. Reading
     * it before onCreateView has run throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentNewRequestsBinding
    /**
     * Assigned in onViewCreated through ViewModelProvider with this fragment as owner, so every
     * later use, setupObservers included, must come after that assignment.
     */
    private lateinit var requestsViewModel: NewRequestsViewModel

    /**
     * Only delegates to the base class; all setup waits for the view to exist.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself; passing true would add it twice.
        binding = FragmentNewRequestsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new repository and factory are made each time the view is created. ViewModelProvider
        // returns the view model already stored for this owner if there is one, so the factory is
        // used only when none exists yet.
        val factory = NewRequestsViewModelFactory(NewRequestsRepository())
        requestsViewModel = ViewModelProvider(this, factory)[NewRequestsViewModel::class.java]

        // The overlay is shown before the fetch starts, and each of the three observers hides it.
        // It disappears at the first category result, not after all three.
        binding.progressBarRelativeLayout.visibility = View.VISIBLE
        // The fetch starts before the observers are attached; the results arrive through the three
        // active* streams observed in setupObservers.
        requestsViewModel.getActiveRequests()
        setupObservers()

    }

    /**
     * Wires the close button and the three category observers. The observers are bound to
     * viewLifecycleOwner, so they stop when the view is destroyed and are added again on the next
     * onViewCreated, not piled up on the old view.
     */
    private fun setupObservers() {
        binding.closeAppCompatImageView.setOnClickListener {
            // Closing pops this destination off the navigation back stack instead of finishing the
            // activity.
            findNavController().popBackStack()
        }

        // Each emission rebuilds the pay grid from scratch. A null response makes `?.any` yield
        // null, `?: false` turns that into false, every tile is filtered out, and setupAdapter
        // then receives an empty list.
        requestsViewModel.activePayRequests.observe(viewLifecycleOwner) { response ->
            val activeRequestTypeList = response
            // A fresh PayRequestsUIData is built per emission, and its requestList is the full set
            // of candidate tiles that the response narrows down.
            val allItemRequests = PayRequestsUIData().requestList

            // A tile survives when some returned entry's type string maps, through
            // RequestsItems.getNumTypeByString, to the tile's numeric type. The result keeps the
            // order of requestList, not of the response. For example, if the response strings map
            // to 19 and 16, the grid shows the 16 tile before the 19 tile when requestList lists
            // them in that order. The cost is tiles times response entries.
            val activeRequests = allItemRequests.filter { requestItem ->
                activeRequestTypeList?.any {
                    RequestsItems.getNumTypeByString(it.type) == requestItem.type
            } ?: false
            }

            // The section title is shown even when nothing matched, so an empty category still
            // shows its heading above an empty grid.
            binding.payTitleFontTextView.visibility = View.VISIBLE
            // Hiding the overlay here, in the HR observer and in the time observer means any
            // category's result clears it, whichever arrives first.
            binding.progressBarRelativeLayout.visibility = View.GONE
            setupAdapter(dataList = activeRequests, RequestsTypeLocal.PAY)
        }

        // Same filter-and-show flow as the pay observer, using the HR tile list and the HR grid; a
        // null response again leaves no tiles.
        requestsViewModel.activeHrRequests.observe(viewLifecycleOwner) { response ->
            val activeRequestTypeList = response
            val allItemRequests = HrRequestsUIData().requestList

            val activeRequests = allItemRequests.filter { requestItem ->
                activeRequestTypeList?.any {
                    RequestsItems.getNumTypeByString(it.type) == requestItem.type
                } ?: false
            }

            // The HR title becomes visible on every emission, whether or not any HR tile matched.
            binding.hrTitleFontTextView.visibility = View.VISIBLE
            binding.progressBarRelativeLayout.visibility = View.GONE
            setupAdapter(dataList = activeRequests, RequestsTypeLocal.HR)
        }

        // Same flow for the time category; setupAdapter's else branch is what routes this TIME
        // call to the time grid.
        requestsViewModel.activeTimeRequests.observe(viewLifecycleOwner) { response ->
            val activeRequestTypeList = response
            val allItemRequests = TimeRequestsUIData().requestList

            val activeRequests = allItemRequests.filter { requestItem ->
                activeRequestTypeList?.any {
                    RequestsItems.getNumTypeByString(it.type) == requestItem.type
                } ?: false
            }

            // The time title becomes visible on every emission, whether or not any time tile
            // matched.
            binding.timeTitleFontTextView.visibility = View.VISIBLE
            binding.progressBarRelativeLayout.visibility = View.GONE
            setupAdapter(dataList = activeRequests, RequestsTypeLocal.TIME)
        }
    }

    /**
     * Installs a grid of tiles into the recycler view of the section chosen by type. An empty list
     * returns without touching that recycler view, so an adapter set by an earlier emission stays
     * in place and keeps showing the older tiles. It needs binding, so calling it before
     * onCreateView fails.
     */
    fun setupAdapter(dataList: List<RequestsItems>, type: RequestsTypeLocal) {

        // Four spans per row: six tiles, for example, lay out as a row of four and a row of two. A
        // new manager is made on each call because a RecyclerView layout manager can be attached
        // to only one recycler view.
        val gridLayout = GridLayoutManager(requireContext(), 4)

        // HR and PAY get their own branches; any other RequestsTypeLocal value, TIME included, is
        // written into the time grid.
        when (type) {
            RequestsTypeLocal.HR -> {
                if (dataList.isNotEmpty()) {
                    // The adapter gets the filtered tiles, the category and this fragment as click
                    // listener, so taps come back to onItemClicked.
                    val adapter = NewRequestsAdapter(
                        dataList,
                        type,
                        this,
                        requireContext()
                    )
                    binding.hrEmptyStateLayout.recordsRecyclerView.also {
                        it.layoutManager = gridLayout
                        it.adapter = adapter
                        // The count check stops a spacing decoration (built with argument 10) from
                        // being added again on every emission; without it each new emission would
                        // stack one more decoration and widen the gaps between tiles.
                        if (it.itemDecorationCount == 0) it.addItemDecoration(SpacesItemDecoration(10))
                    }
                }
            }

            RequestsTypeLocal.PAY -> {
                if (dataList.isNotEmpty()) {
                    val adapter = NewRequestsAdapter(
                        dataList,
                        type,
                        this,
                        requireContext()
                    )
                    // PAY uses the same adapter, grid and single-decoration rules as HR, but
                    // targets the recycler view inside payEmptyStateLayout.
                    binding.payEmptyStateLayout.recordsRecyclerView.also {
                        it.layoutManager = gridLayout
                        it.adapter = adapter
                        if (it.itemDecorationCount == 0) it.addItemDecoration(SpacesItemDecoration(10))
                    }
                }
            }

            else -> {
                if (dataList.isNotEmpty()) {
                    val adapter = NewRequestsAdapter(
                        dataList,
                        type,
                        this,
                        requireContext()
                    )
                    // TIME and any other type use the recycler view inside timeEmptyStateLayout,
                    // under the same rules as the other two branches.
                    binding.timeEmptyStateLayout.recordsRecyclerView.also {
                        it.layoutManager = gridLayout
                        it.adapter = adapter
                        if (it.itemDecorationCount == 0) it.addItemDecoration(SpacesItemDecoration(10))
                    }
                }
            }
        }
    }

    /**
     * Maps a tapped tile's numeric type to the dialog that creates that request. Nearly every
     * branch builds a new instance first, looks up a dialog under the same tag in
     * childFragmentManager, and shows the new one only when the lookup finds nothing, so a second
     * tap while the dialog is open shows no copy. Numbers with no branch, such as 14, 20 and 23,
     * fall to the else branch.
     */
    override fun onItemClicked(item: RequestsItems) {

        when (item.type) {
            1 -> {

                // The instance is built before the tag check, so when a dialog with this tag
                // already exists the new instance is simply discarded.
                val requestGeneralFragment =
                    RequestGeneralFragment.newInstance(BaseBottomSheetDialogFragment.ACTION_ADD_NEW, null, "", false)

                // The `as RequestGeneralFragment?` cast assumes that only this branch uses the
                // tag; another fragment type under the same tag would make it throw
                // ClassCastException.
                val existingFragment: RequestGeneralFragment? =
                    childFragmentManager.findFragmentByTag("RequestGeneralFragment") as RequestGeneralFragment?

                if (existingFragment == null) {
                    requestGeneralFragment.show(
                        childFragmentManager,
                        "RequestGeneralFragment"
                    )
                }
            }

            2 -> {

                val requestDocumentFragment =
                    RequestDocumentFragment.newInstance(BaseBottomSheetDialogFragment.ACTION_ADD_NEW, null, "", false)
                val existingFragment: RequestDocumentFragment? =
                    childFragmentManager.findFragmentByTag("RequestDocumentFragment") as RequestDocumentFragment?

                if (existingFragment == null) {
                    requestDocumentFragment.show(
                        childFragmentManager,
                        "RequestDocumentFragment"
                    )
                }

            }

            3 -> {

                val requestFlightTicketFragment =
                    RequestFlightTicketFragment.newInstance(BaseBottomSheetDialogFragment.ACTION_ADD_NEW, null, "", false)
                val existingFragment: RequestFlightTicketFragment? =
                    childFragmentManager.findFragmentByTag("RequestFlightTicketFragment") as RequestFlightTicketFragment?

                if (existingFragment == null) {
                    requestFlightTicketFragment.show(
                        childFragmentManager,
                        "RequestFlightTicketFragment"
                    )
                }
            }

            4 -> {

                val requestVisaFragment =
                    RequestVisaFragment.newInstance(BaseBottomSheetDialogFragment.ACTION_ADD_NEW, null, "", false)
                val existingFragment: RequestVisaFragment? =
                    childFragmentManager.findFragmentByTag("RequestVisaFragment") as RequestVisaFragment?

                if (existingFragment == null) {
                    requestVisaFragment.show(
                        childFragmentManager,
                        "RequestVisaFragment"
                    )
                }
            }

            5 -> {

                val requestTransportationFragment =
                    RequestTransportationFragment.newInstance(BaseBottomSheetDialogFragment.ACTION_ADD_NEW, null, "", false)
                val existingFragment: RequestTransportationFragment? =
                    childFragmentManager.findFragmentByTag("RequestTransportationFragment") as RequestTransportationFragment?

                if (existingFragment == null) {
                    requestTransportationFragment.show(
                        childFragmentManager,
                        "RequestTransportationFragment"
                    )
                }
            }

            6 -> {

                val requestAccommodationFragment =
                    RequestAccommodationFragment.newInstance(BaseBottomSheetDialogFragment.ACTION_ADD_NEW, null, "", false)
                val existingFragment: RequestAccommodationFragment? =
                    childFragmentManager.findFragmentByTag("RequestAccommodationFragment") as RequestAccommodationFragment?

                if (existingFragment == null) {
                    requestAccommodationFragment.show(
                        childFragmentManager,
                        "RequestAccommodationFragment"
                    )
                }
            }

            7 -> {


                val requestAssetFragment =
                    RequestAssetFragment.newInstance(BaseBottomSheetDialogFragment.ACTION_ADD_NEW, null, "", false)
                val existingFragment: RequestAssetFragment? =
                    childFragmentManager.findFragmentByTag("RequestAssetFragment") as RequestAssetFragment?

                if (existingFragment == null) {
                    requestAssetFragment.show(
                        childFragmentManager,
                        "RequestAssetFragment"
                    )
                }
            }

            8 -> {

                // The analytics event is recorded before the tag check, so a tap that shows
                // nothing, because the vacation dialog is already open, still counts as an event.
                Smartlook.instance.trackEvent("start_creating_vacation_request")

                val requestVacationFragment =
                    RequestVacationFragment.newInstance(BaseBottomSheetDialogFragment.ACTION_ADD_NEW, null, "", false)
                val existingFragment: RequestVacationFragment? =
                    childFragmentManager.findFragmentByTag("RequestVacationFragment") as RequestVacationFragment?

                if (existingFragment == null) {
                    requestVacationFragment.show(
                        childFragmentManager,
                        "RequestVacationFragment"
                    )
                }
            }

            9 -> {

                val requestSickFragment =
                    RequestSickLeaveFragment.newInstance(BaseBottomSheetDialogFragment.ACTION_ADD_NEW, null, "", false)
                val existingFragment: RequestSickLeaveFragment? =
                    childFragmentManager.findFragmentByTag("RequestSickLeaveFragment") as RequestSickLeaveFragment?

                if (existingFragment == null) {
                    requestSickFragment.show(
                        childFragmentManager,
                        "RequestSickLeaveFragment"
                    )
                }
            }

            10 -> {


                val requestUnpaidLeaveFragment =
                    RequestUnpaidLeaveFragment.newInstance(BaseBottomSheetDialogFragment.ACTION_ADD_NEW, null, "", false)
                val existingFragment: RequestUnpaidLeaveFragment? =
                    childFragmentManager.findFragmentByTag("RequestUnpaidLeaveFragment") as RequestUnpaidLeaveFragment?

                if (existingFragment == null) {
                    requestUnpaidLeaveFragment.show(
                        childFragmentManager,
                        "RequestUnpaidLeaveFragment"
                    )
                }
            }

            11 -> {

                // Passes item.type, which is 11 here, and uses the longer six-argument
                // newInstance, where the other branches pass ACTION_ADD_NEW with four arguments.
                val requestSpecialLeaveFragment =
                    RequestSpecialLeaveFragment.newInstance(item.type, null, "", false, null, RequestSpecialLeaveFragment.ACTION_ADD_NEW)
                // The tag lookup and show follow the same pattern as the other branches, though
                // this instance was built with the six-argument form.
                val existingFragment: RequestSpecialLeaveFragment? =
                    childFragmentManager.findFragmentByTag("RequestSpecialLeaveFragment") as RequestSpecialLeaveFragment?

                if (existingFragment == null) {
                    requestSpecialLeaveFragment.show(
                        childFragmentManager,
                        "RequestSpecialLeaveFragment"
                    )
                }
            }

            12 -> {

                val requestBusinessTripFragment =
                    RequestBusinessTripFragment.newInstance(BaseBottomSheetDialogFragment.ACTION_ADD_NEW, null, "", false)
                val existingFragment: RequestBusinessTripFragment? =
                    childFragmentManager.findFragmentByTag("RequestBusinessTripFragment") as RequestBusinessTripFragment?

                if (existingFragment == null) {
                    requestBusinessTripFragment.show(
                        childFragmentManager,
                        "RequestBusinessTripFragment"
                    )
                }
            }

            13 -> {

                // As with type 8, the event fires on every tap of this tile, even when the tag
                // check then suppresses the dialog.
                Smartlook.instance.trackEvent("remote_work")

                val requestRemoteWorkFragment =
                    RequestRemoteWorkFragment.newInstance(BaseBottomSheetDialogFragment.ACTION_ADD_NEW, null, "", false)
                val existingFragment: RequestRemoteWorkFragment? =
                    childFragmentManager.findFragmentByTag("RequestRemoteWorkFragment") as RequestRemoteWorkFragment?

                if (existingFragment == null) {
                    requestRemoteWorkFragment.show(
                        childFragmentManager,
                        "RequestRemoteWorkFragment"
                    )
                }
            }

            15 -> {

                val requestOverTimeFragment =
                    RequestOverTimeFragment.newInstance(BaseBottomSheetDialogFragment.ACTION_ADD_NEW, null, "", false)
                val existingFragment: RequestOverTimeFragment? =
                    childFragmentManager.findFragmentByTag("RequestOverTimeFragment") as RequestOverTimeFragment?

                if (existingFragment == null) {
                    requestOverTimeFragment.show(
                        childFragmentManager,
                        "RequestOverTimeFragment"
                    )
                }
            }

            16 -> {

                val requestPayLoanFragment =
                    RequestPayLoanFragment.newInstance(BaseBottomSheetDialogFragment.ACTION_ADD_NEW, null, "", false)
                val existingFragment: RequestPayLoanFragment? =
                    childFragmentManager.findFragmentByTag("RequestPayLoanFragment") as RequestPayLoanFragment?

                if (existingFragment == null) {
                    requestPayLoanFragment.show(
                        childFragmentManager,
                        "RequestPayLoanFragment"
                    )
                }
            }

            17 -> {

                val requestPayVacationSalaryFragment =
                    RequestPayVacationSalaryFragment.newInstance(BaseBottomSheetDialogFragment.ACTION_ADD_NEW, null, "", false)
                val existingFragment: RequestPayVacationSalaryFragment? =
                    childFragmentManager.findFragmentByTag("RequestPayVacationSalaryFragment") as RequestPayVacationSalaryFragment?

                if (existingFragment == null) {
                    requestPayVacationSalaryFragment.show(
                        childFragmentManager,
                        "RequestPayVacationSalaryFragment"
                    )
                }
            }

            18 -> {

                // The local is named requestPayVacationSalaryFragment but holds a
                // RequestPayAdvanceSalaryFragment, and it is shown under the advance-salary tag,
                // separate from type 17's dialog.
                val requestPayVacationSalaryFragment =
                    RequestPayAdvanceSalaryFragment.newInstance(BaseBottomSheetDialogFragment.ACTION_ADD_NEW, null, "", false)
                val existingFragment: RequestPayAdvanceSalaryFragment? =
                    childFragmentManager.findFragmentByTag("RequestPayAdvanceSalaryFragment") as RequestPayAdvanceSalaryFragment?

                if (existingFragment == null) {
                    requestPayVacationSalaryFragment.show(
                        childFragmentManager,
                        "RequestPayAdvanceSalaryFragment"
                    )
                }
            }

            19 -> {

                val requestPayExpenseClaimFragment =
                    RequestPayExpenseClaimFragment.newInstance(BaseBottomSheetDialogFragment.ACTION_ADD_NEW, null, "", false)
                val existingFragment: RequestPayExpenseClaimFragment? =
                    childFragmentManager.findFragmentByTag("RequestPayExpenseClaimFragment") as RequestPayExpenseClaimFragment?

                if (existingFragment == null) {
                    requestPayExpenseClaimFragment.show(
                        childFragmentManager,
                        "RequestPayExpenseClaimFragment"
                    )
                }
            }

            21 -> {

                val requestResignationFragment =
                    RequestResignationFragment.newInstance(BaseBottomSheetDialogFragment.ACTION_ADD_NEW, null, "", false)
                val existingFragment: RequestResignationFragment? =
                    childFragmentManager.findFragmentByTag("RequestResignationFragment") as RequestResignationFragment?

                if (existingFragment == null) {
                    requestResignationFragment.show(
                        childFragmentManager,
                        "RequestResignationFragment"
                    )
                }
            }

            22 -> {

                val requestResumeWorkFragment =
                    RequestResumeWorkFragment.newInstance(BaseBottomSheetDialogFragment.ACTION_ADD_NEW, null, "", false)
                val existingFragment: RequestResumeWorkFragment? =
                    childFragmentManager.findFragmentByTag("RequestResumeWorkFragment") as RequestResumeWorkFragment?

                if (existingFragment == null) {
                    requestResumeWorkFragment.show(
                        childFragmentManager,
                        "RequestResumeWorkFragment"
                    )
                }
            }

            24 -> {

                val requestExcuseFragment =
                    RequestExcuseFragment.newInstance(BaseBottomSheetDialogFragment.ACTION_ADD_NEW, null, "", false)
                val existingFragment: RequestExcuseFragment? =
                    childFragmentManager.findFragmentByTag("RequestExcuseFragment") as RequestExcuseFragment?

                if (existingFragment == null) {
                    requestExcuseFragment.show(
                        childFragmentManager,
                        "RequestExcuseFragment"
                    )
                }
            }

            25 -> {

                val requestSuggestionBoxFragment =
                    RequestSuggestionBoxFragment.newInstance(BaseBottomSheetDialogFragment.ACTION_ADD_NEW, null, "", false)
                val existingFragment: RequestSuggestionBoxFragment? =
                    childFragmentManager.findFragmentByTag("RequestSuggestionBoxFragment") as RequestSuggestionBoxFragment?

                if (existingFragment == null) {
                    requestSuggestionBoxFragment.show(
                        childFragmentManager,
                        "RequestSuggestionBoxFragment"
                    )
                }
            }

            else -> {
                // The fallback hands item.type to OldRequestGeneralFragment, so one dialog class
                // serves every unmapped number; a tile of type 14 and one of type 20 both open it,
                // each with its own number.
                val oldRequestGeneralFragment =
                    OldRequestGeneralFragment.newInstance(
                        item.type,
                        null,
                        "",
                        false,
                        null,
                        OldRequestGeneralFragment.ACTION_ADD_NEW)
                // All fallback types share the single tag "AddNewGeneralItemClickDialog". While a
                // fallback dialog opened for type 14 is showing, tapping a type 20 tile finds that
                // tag and shows nothing.
                val existingFragment: OldRequestGeneralFragment? =
                    childFragmentManager.findFragmentByTag("AddNewGeneralItemClickDialog") as OldRequestGeneralFragment?

                if (existingFragment == null) {
                    oldRequestGeneralFragment.show(
                        childFragmentManager,
                        "AddNewGeneralItemClickDialog"
                    )
                }
            }
        }
    }
}
