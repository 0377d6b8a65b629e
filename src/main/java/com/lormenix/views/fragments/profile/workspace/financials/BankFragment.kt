/*
 * Loads one employee's bank accounts and lists them vertically, with a progress overlay and an
 * empty-state layout. The employee id comes from the arguments. onViewCreated first builds the
 * observer, then gets a fragment-scoped DashboardViewModel and observes the LiveData from getBanks
 * with the view lifecycle. The observer maps each Resource status to the progress and list views.
 */
package com.lormenix.views.fragments.profile.workspace.financials

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lormenix.databinding.FragmentBankBinding
import com.lormenix.models.GeneralItems
import com.lormenix.models.profile.financials.BankAccount
import com.lormenix.repository.DashboardRepository
import com.lormenix.utils.Resource
import com.lormenix.utils.ViewUtil
import com.lormenix.viewmodels.DashboardViewModel
import com.lormenix.viewmodels.DashboardViewModelFactory
import com.lormenix.views.adapters.profile.BanksAdapter
import com.lormenix.views.base.BaseFragment

class BankFragment : BaseFragment() {
    private var employeeId = -1
    private lateinit var binding: FragmentBankBinding
    private lateinit var dashboardViewModel: DashboardViewModel
    /**
     * Lateinit, so setupObserver has to assign it before it is passed to observe.
     */
    private lateinit var banksObserver: androidx.lifecycle.Observer<Resource<GeneralItems<BankAccount>>>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Falls back to 0 when the bundle lacks the key, and stays -1 when there are no
            // arguments.
            employeeId = it.getInt("employeeId")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentBankBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Has to run before the observe call below, because reading the unassigned banksObserver
        // there would throw.
        setupObserver()
        // Scoped to this fragment, so the same ViewModel instance is returned when the view is
        // recreated while the fragment lives.
        dashboardViewModel =
            ViewModelProvider(this, DashboardViewModelFactory(DashboardRepository())).get(
                DashboardViewModel::class.java
            )
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so
        // binding is not touched afterwards.
        dashboardViewModel.getBanks(employeeId).observe(viewLifecycleOwner, banksObserver)
    }

    private fun setupObserver() {
        banksObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    ViewUtil.gone(binding.progressBarContainer)
                    // A new layout manager is set on every SUCCESS emission, not once per view.
                    binding.bankLayout.recordsRecyclerView.layoutManager =
                        LinearLayoutManager(
                            requireContext(),
                            LinearLayoutManager.VERTICAL,
                            false
                        )
                    // If data or items is null, the list and empty view keep their previous state,
                    // and only the progress overlay is hidden.
                    it.data?.items?.let { items ->
                        binding.bankLayout.recordsRecyclerView.adapter =
                            BanksAdapter(
                                items,
                                requireContext()
                            )
                        // An empty list shows the empty-state layout over an empty adapter.
                        if (items.isNotEmpty()) ViewUtil.gone(binding.emptyLinearLayout) else ViewUtil.show(
                            binding.emptyLinearLayout
                        )
                    }
                }
                Resource.Status.LOADING -> ViewUtil.show(binding.progressBarContainer)
                // On error only the spinner is hidden, so any earlier list stays on screen and no
                // message is shown.
                Resource.Status.ERROR -> ViewUtil.gone(binding.progressBarContainer)
            }
        }
    }
}
