/*
 * Shows one employee's benefits, split by status through a tab row. onViewCreated builds the
 * observer, gets the view model, selects the first tab and then observes getBenefits for
 * args.employeeId. Each successful response replaces benefitsList and calls updateUI. Tab
 * selections only change selectedTab and call updateUI, which filters a copy of benefitsList
 * against the tab's text and rebuilds the list. The observer and selectedTab are lateinit, so both
 * must be set before the observation starts, because a SUCCESS reads selectedTab.
 */
package com.lormenix.views.fragments.profile.workspace

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.lormenix.api.core.ErrorParse
import com.lormenix.databinding.FragmentBenefitsBinding
import com.lormenix.models.GeneralItems
import com.lormenix.models.profile.contracts.EmployeeBenefits
import com.lormenix.repository.ProfileRepository
import com.lormenix.utils.Resource
import com.lormenix.utils.ViewUtil
import com.lormenix.viewmodels.ProfileViewModel
import com.lormenix.viewmodels.ProfileViewModelFactory
import com.lormenix.views.adapters.profile.EmployeeHealthBenefitsAdapter
import com.lormenix.views.base.BaseFragment

class BenefitsFragment : BaseFragment() {
    private lateinit var binding: FragmentBenefitsBinding
     private lateinit var profileViewModel: ProfileViewModel
    private val args: BenefitsFragmentArgs by navArgs()

    /**
     * Holds the full unfiltered result of the last successful load; updateUI filters a copy, so
     * switching tabs never drops items from it.
     */
    private var benefitsList: ArrayList<EmployeeBenefits> = arrayListOf()

    private lateinit var employeeBenefitsObserver: Observer<Resource<GeneralItems<EmployeeBenefits>>>

    private lateinit var selectedTab: TabLayout.Tab
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBenefitsBinding.inflate(inflater,container,false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before the observe call below, which reads the lateinit observer.
        setupObserver()

        profileViewModel = ViewModelProvider(
            this,
            ProfileViewModelFactory(ProfileRepository())
        )[ProfileViewModel::class.java]

        // The tab listener is added further down, so this selection triggers no callback.
        // selectedTab is therefore assigned by hand on the next line, before any response can
        // reach updateUI.
        binding.benefitStatusTabLayout.selectTab(binding.benefitStatusTabLayout.getTabAt(0))
        binding.benefitStatusTabLayout.getTabAt(0)?.let { selectedTab = it }

        profileViewModel.getBenefits(args.employeeId).observe(viewLifecycleOwner, employeeBenefitsObserver
        )

        binding.backAppCompatImageView.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.benefitStatusTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Null tabs are ignored, and the previous selection is kept.
                tab?.let {
                    selectedTab = it
                    updateUI()
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

        })
    }

    private fun setupObserver() {
        employeeBenefitsObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    ViewUtil.gone(binding.progressBarContainer)
                    // A null items list leaves the earlier contents in place, yet updateUI still
                    // runs.
                    it.data?.items?.let {
                        benefitsList.clear()
                        benefitsList.addAll(it)
                    }

                    updateUI()
                }

                Resource.Status.LOADING -> {
                    ViewUtil.show(binding.progressBarContainer)
                }

                Resource.Status.ERROR -> {
                    ViewUtil.gone(binding.progressBarContainer)
                    // onError comes from BaseFragment; it receives the message as converted by
                    // ErrorParse for the current context.
                    onError(ErrorParse().transform(it.message!!, requireContext()))
                }
            }
        }
    }

    private fun updateUI() {
        val list = ArrayList<EmployeeBenefits>()
        list.addAll(benefitsList)
        // Keep only the benefits whose status matches the selected tab
        val filtered = list.filter {
            // Case-insensitive match of the status against the tab label: a status of "Active"
            // matches a tab reading "ACTIVE", while a benefit with a null status never matches any
            // tab.
            it.status?.lowercase() == selectedTab.text.toString().lowercase()
        }
        list.clear()
        list.addAll(filtered)

        // A fresh layout manager and adapter are set on every call, so the adapter always holds
        // just the currently filtered list.
        binding.benefitsLayout.recordsRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.benefitsLayout.recordsRecyclerView.adapter =
            EmployeeHealthBenefitsAdapter(list, requireContext())

        val emptyLinearLayout = binding.emptyLinearLayout
        // Shows the empty layout both when nothing has loaded yet and when no benefit has the
        // selected status.
        if (list.isEmpty()) {
            ViewUtil.show(emptyLinearLayout)
        } else {
            ViewUtil.gone(emptyLinearLayout)
        }
    }
}
