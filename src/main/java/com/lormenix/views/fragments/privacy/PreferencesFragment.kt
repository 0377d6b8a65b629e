/*
 * Shows a tabbed preferences screen whose tabs depend on global privacy settings fetched through
 * SettingsViewModel. onViewCreated builds the view model, creates the observer in setupObserver
 * and then subscribes it to the settings LiveData. Each successful result stores the settings and
 * calls updateView, which rebuilds the pager adapter and the tab titles. Errors are parsed and
 * passed to the base class's onError, and loading states are ignored. The fragment list and the
 * title list are built side by side, so index N in one matches index N in the other.
 */
package com.lormenix.views.fragments.privacy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayoutMediator
import com.lormenix.R
import com.lormenix.api.core.ErrorParse
import com.lormenix.databinding.FragmentPreferencesBinding
import com.lormenix.models.privacy.GlobalPrivacySettings
import com.lormenix.repository.SettingsRepository
import com.lormenix.utils.Resource
import com.lormenix.viewmodels.SettingsViewModel
import com.lormenix.viewmodels.SettingsViewModelFactory
import com.lormenix.views.adapters.PersonalPagerAdapter
import com.lormenix.views.base.BaseFragment
import com.lormenix.views.fragments.settings.ChangePasswordFragment
import com.lormenix.views.models.ListFragmentItem

/**
 * Bundle key under which the privacy settings are handed to the personal data tab.
 */
const val GLOBAL_SETTINGS = "globalSettings"
class PreferencesFragment : BaseFragment() {


    private lateinit var binding: FragmentPreferencesBinding

    private lateinit var settingsViewModel: SettingsViewModel
    private lateinit var globalPrivacySettingsObserver: Observer<Resource<GlobalPrivacySettings>>
    /**
     * Null until the first successful result; while null, the personal data tab is left out.
     */
    private var globalPrivacySettings: GlobalPrivacySettings? = null
    private var pagerAdapter: PersonalPagerAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentPreferencesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val settingsViewModelFactory = SettingsViewModelFactory(SettingsRepository())
        // Scoped to this fragment, so the same view model instance is returned while the fragment
        // lives.
        settingsViewModel = ViewModelProvider(this, settingsViewModelFactory)[SettingsViewModel::class.java]
        // Must run before the next line, because observe reads the lateinit observer and would
        // throw if it were still unset.
        setupObserver()
        // Tying delivery to viewLifecycleOwner stops results once the view is destroyed, so
        // updateView never touches a stale binding.
        settingsViewModel.getGlobalPrivacySettings().observe(viewLifecycleOwner, globalPrivacySettingsObserver)
        binding.backAppCompatImageView.setOnClickListener{
            findNavController().popBackStack()
        }

    }

    private fun updateView() {
        // Runs on every successful result, so the adapter and the tab mediator are rebuilt each
        // time new settings arrive.
        val listOfFragments = ArrayList<Fragment>()
        val changePasswordFragment = ChangePasswordFragment().apply {
            arguments = bundleOf(
                Pair("hideToolbar", true)
            )
        }

        listOfFragments.apply {
            // change password fragment:
            add(changePasswordFragment)
            // notifications fragment:
            add(NotificationsSettingsFragment())
            // personal data:
            if (globalPrivacySettings?.enableEmployeePrivacy == true) {
                add(PersonalDataFragment().apply {
                    arguments = bundleOf(
                        Pair(GLOBAL_SETTINGS, globalPrivacySettings)
                    )
                })
            }
        }
        val tabList = listOf(
            requireContext().getString(R.string.GENERAL_PASSWORD),
            requireContext().getString(R.string.GENERAL_NOTIFICATIONS)
        ).toMutableList()
        // Must repeat the condition used for the fragments, since the mediator reads titles by
        // pager position. For example, with privacy enabled, position 2 maps to both
        // PersonalDataFragment and the personal data title.
        if (globalPrivacySettings?.enableEmployeePrivacy == true) {
            tabList.add(requireContext().getString(R.string.GENERAL_PERSONAL_DATA))
         }

        val listFragmentItem = ListFragmentItem(listOfFragments, tabList.toTypedArray())
        // The page count is the fragment list's size, which is either 2 or 3.
        pagerAdapter =
            PersonalPagerAdapter(
                this@PreferencesFragment,
                listFragmentItem,
                listOfFragments.size
            )
        binding.preferencesViewPager.adapter = pagerAdapter
        TabLayoutMediator(
            binding.preferencesTabLayout,
            binding.preferencesViewPager
        ) { tab, position ->
            tab.text = listFragmentItem.listOfTabTitles[position]
        }.attach()
    }

    private fun setupObserver() {
        globalPrivacySettingsObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    this.globalPrivacySettings = it.data
                    updateView()
                }

                Resource.Status.ERROR -> {
                    // Turns the raw error message into a displayable error using the context
                    // before handing it to the base class.
                    val globalPrivacySettingsError = ErrorParse().transform(it.message!!, requireContext())
                    onError(globalPrivacySettingsError)
                }

                // Loading changes nothing, so any tabs already shown stay in place.
                Resource.Status.LOADING -> {}
            }
        }
    }
}
