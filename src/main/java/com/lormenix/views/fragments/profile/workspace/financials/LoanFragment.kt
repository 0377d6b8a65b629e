/*
 * Shows an employee's loans: it reads the employee id from the arguments, gets a
 * DashboardViewModel and observes the loan overview LiveData for that id. The observer toggles a
 * progress container, fills a RecyclerView and shows an empty-state layout when there are no
 * items. The new-request button and taps on list items both open RequestPayLoanFragment as a child
 * bottom sheet under one shared tag. A second sheet is not shown while one with that tag is still
 * attached.
 */
package com.lormenix.views.fragments.profile.workspace.financials

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lormenix.databinding.FragmentLoanBinding
import com.lormenix.models.GeneralItems
import com.lormenix.models.profile.financials.LoanOverview
import com.lormenix.repository.DashboardRepository
import com.lormenix.utils.Resource
import com.lormenix.utils.ViewUtil
import com.lormenix.viewmodels.DashboardViewModel
import com.lormenix.viewmodels.DashboardViewModelFactory
import com.lormenix.views.adapters.profile.LoansAdapter
import com.lormenix.views.base.BaseBottomSheetDialogFragment
import com.lormenix.views.base.BaseFragment
import com.lormenix.views.fragments.requests.pay.RequestPayLoanFragment

class LoanFragment : BaseFragment() {

    private lateinit var binding: FragmentLoanBinding
    /**
     * Stays -1 only when there are no arguments; Bundle.getInt returns 0 if the arguments lack the
     * key.
     */
    private var employeeId: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            employeeId = it.getInt("employeeId")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoanBinding.inflate(inflater, container, false)
        return binding.root
    }

    private lateinit var dashboardViewModel: DashboardViewModel
    private lateinit var loanOverviewObserver: Observer<Resource<GeneralItems<LoanOverview>>>
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before the observe call below, because loanOverviewObserver is lateinit and
        // reading it first would throw UninitializedPropertyAccessException.
        setupObserver()

        val viewModelFactory = DashboardViewModelFactory(DashboardRepository())
        dashboardViewModel =
            ViewModelProvider(this, viewModelFactory)[DashboardViewModel::class.java]

        // Using viewLifecycleOwner rather than the fragment stops updates once the view is
        // destroyed, so the observer does not write into a binding whose view is gone.
        dashboardViewModel.getLoanOverview(employeeId).observe(viewLifecycleOwner, loanOverviewObserver)

        // ACTION_ADD_NEW opens a new loan request
        binding.requestLoanMaterialButton.setOnClickListener {
            val requestPayLoanFragment =
                RequestPayLoanFragment.newInstance(BaseBottomSheetDialogFragment.ACTION_ADD_NEW, null, "",false)
            val tag = "RequestPayLoanFragment"
            // Guards against quick repeated taps opening a second copy of the sheet with the same
            // tag.
            if (childFragmentManager.findFragmentByTag(tag) == null) {
                requestPayLoanFragment.show(childFragmentManager, tag)
            }
        }

    }

    private fun setupObserver() {
        loanOverviewObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    ViewUtil.gone(binding.progressBarContainer)

                    val viewLayout = binding.loanLayout
                    val context = requireContext()

                    viewLayout.recordsRecyclerView.layoutManager =
                        LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

                    // A null payload or item list returns after hiding the spinner, so no adapter
                    // is set and the empty-state view keeps its previous visibility.
                    val data = it.data ?: return@Observer
                    val list = data.items ?: return@Observer
                    viewLayout.recordsRecyclerView.adapter =
                        LoansAdapter(list, context) { loanOverview ->

                            val id = loanOverview.loanRequest?.id ?: -1
                            // When loanRequest is null, the preview still opens, with id -1 and an
                            // empty status.
                            val status = loanOverview.loanRequest?.status ?: ""
                            // ACTION_PREVIEW_REQUEST shows an existing loan request
                            val requestPayLoanFragment =
                                RequestPayLoanFragment.newInstance(BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, id, status,true)
                            val tag = "RequestPayLoanFragment"
                            if (childFragmentManager.findFragmentByTag(tag) == null) {
                                requestPayLoanFragment.show(childFragmentManager, tag)
                            }
                        }

                    // An empty list still gets an adapter; the empty layout is shown alongside the
                    // blank RecyclerView.
                    if (list.isEmpty()) {
                        ViewUtil.show(binding.emptyLinearLayout)
                    } else {
                        ViewUtil.gone(binding.emptyLinearLayout)
                    }
                }

                Resource.Status.LOADING -> {
                    ViewUtil.show(binding.progressBarContainer)
                }

                // Errors only hide the spinner; no message is shown and the list keeps whatever it
                // showed before.
                Resource.Status.ERROR -> {
                    ViewUtil.gone(binding.progressBarContainer)
                }
            }
        }
    }
}
