/*
 * Shows an employee's financial tabs (payslips, loan, bank and optionally accruals) in a ViewPager
 * linked to a TabLayout. After the view is created, a SettingsViewModel is built from a new
 * SettingsRepository and its EOS visibility result is observed. LOADING shows the progress
 * container, ERROR hides the loading views, and SUCCESS hides them and builds the tabs. Every tab
 * fragment receives the navigation argument's employee id under EMPLOYEE_ID.
 */
package com.lormenix.views.fragments.profile.workspace.financials

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayoutMediator
import com.lormenix.R
import com.lormenix.databinding.FragmentFinancialsBinding
import com.lormenix.repository.SettingsRepository
import com.lormenix.utils.Resource
import com.lormenix.utils.ViewUtil
import com.lormenix.viewmodels.SettingsViewModel
import com.lormenix.viewmodels.SettingsViewModelFactory
import com.lormenix.views.adapters.PersonalPagerAdapter
import com.lormenix.views.base.BaseFragment
import com.lormenix.views.models.ListFragmentItem

class FinancialsFragment : BaseFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Read lazily from the arguments bundle; the first access throws if employeeId is absent.
     */
    private val args: FinancialsFragmentArgs by navArgs()
    private var pagerAdapter: PersonalPagerAdapter? = null
    private lateinit var settingsViewModel: SettingsViewModel
    private lateinit var binding: FragmentFinancialsBinding
    /**
     * Assigned in setupObservers; it must exist before the observe call, or the lateinit access
     * throws.
     */
    private lateinit var eosVisibilityObserver: Observer<Resource<Boolean>>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentFinancialsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        val settingsRepository = SettingsRepository()
        val factory = SettingsViewModelFactory(settingsRepository)
        settingsViewModel = ViewModelProvider(this, factory).get(SettingsViewModel::class.java)

        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed.
        settingsViewModel.getEOSVisibility().observe(viewLifecycleOwner, eosVisibilityObserver)

        binding.backAppCompatImageView.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    /**
     * Builds a new adapter on each call, so every SUCCESS emission replaces the tabs; the default
     * of false gives only the three fixed tabs.
     */
    private fun setupTabs(eosAccrualVisibility: Boolean = false) {
        val fragments: MutableList<Fragment> = mutableListOf()

        fragments.add(PayslipsFragment().apply {
            arguments = bundleOf(EMPLOYEE_ID to args.employeeId)
        })
        fragments.add(LoanFragment().apply {
            arguments = bundleOf(EMPLOYEE_ID to args.employeeId)
        })
        fragments.add(BankFragment().apply {
            arguments = bundleOf(EMPLOYEE_ID to args.employeeId)
        })
        if (eosAccrualVisibility) {
            fragments.add(AccrualFragment().apply {
                arguments = bundleOf(EMPLOYEE_ID to args.employeeId)
            })
        }
        val tabTitles = arrayOf(
            getString(R.string.PAY_PAYSLIPS),
            getString(R.string.EC_REQUESTS_LOAN),
            getString(R.string.GENERAL_BANK),
            getString(R.string.GENERAL_ACCRUALS)
        )

        // Titles must match fragments one to one: false gives 3 fragments and 3 titles, and true
        // gives 4 and 4; otherwise the mediator would read past the end of the title array.
        val tabTitlesFiltered = if (!eosAccrualVisibility) {
            arrayOf(
                getString(R.string.PAY_PAYSLIPS),
                getString(R.string.EC_REQUESTS_LOAN),
                getString(R.string.GENERAL_BANK)
            )
        } else {
            tabTitles
        }

        val listFragmentItem = ListFragmentItem(fragments, tabTitlesFiltered)

        pagerAdapter = PersonalPagerAdapter(this, listFragmentItem, fragments.size)
        binding.financialsViewPager.adapter = pagerAdapter

        // Tab n takes title n, so the accruals title at position 3 appears only when its fragment
        // was added last.
        TabLayoutMediator(binding.financialsTabLayout, binding.financialsViewPager) { tab, position ->
            tab.text = listFragmentItem.listOfTabTitles[position]
        }.attach()
    }


    private fun setupObservers() {
        eosVisibilityObserver = Observer { eosVisibility ->
            when (eosVisibility.status) {
                Resource.Status.SUCCESS -> {
                    ViewUtil.gone(binding.progressBarContainerRelativeLayout)
                    ViewUtil.gone(binding.loadingLottieAnimationView)
                    // A null payload counts as false, so SUCCESS with null data yields three tabs.
                    setupTabs(eosVisibility.data ?: false)
                }
                Resource.Status.LOADING -> {
                    ViewUtil.show(binding.progressBarContainerRelativeLayout)
                }
                // setupTabs is not called here, so a failed request leaves the pager without tabs.
                Resource.Status.ERROR -> {
                    ViewUtil.gone(binding.progressBarContainerRelativeLayout)
                    ViewUtil.gone(binding.loadingLottieAnimationView)
                }
                else -> {}
            }
        }
    }

}
