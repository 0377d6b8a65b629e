/*
 * Settings screen that shows the app version and a biometric-login switch, and sends taps on its
 * menu rows to other destinations, to system settings, to the browser or to logout. onViewCreated
 * first obtains the view model, then fetches the terms and privacy links, wires the rows and
 * restores the switch. The terms and policy fields keep their defaults until a successful response
 * supplies non-empty links, so a tap made before then opens the defaults.
 */
package com.lormenix.views.fragments.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.lormenix.R
import com.lormenix.api.core.SessionManager
import com.lormenix.databinding.FragmentSettingsMainBinding
import com.lormenix.utils.BiometricLogin
import com.lormenix.utils.Resource
import com.lormenix.utils.UiUtils
import com.lormenix.views.base.BaseFragment
import com.lormenix.views.viewModels.LoginFragmentViewModel

class SettingsFragment : BaseFragment(), View.OnClickListener {

    /**
     * Stays null until onViewCreated, and every use goes through a safe call, so nothing happens
     * if it is used earlier.
     */
    private var viewModel: LoginFragmentViewModel? = null
    private var terms = "https://www.hrportal.example/eng/terms.php"
    private var policy = "https://www.hrportal.example/eng/policy.php"

    private lateinit var binding: FragmentSettingsMainBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSettingsMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, and must be assigned before checkTermsAndConditions runs, or
        // that call finds null and requests nothing.
        viewModel = ViewModelProvider(this).get(LoginFragmentViewModel::class.java)

        setupToolbar()
        checkTermsAndConditions()
        setupMenuClickListeners()

        // Shows the release label, then the version name with the build number in parentheses.
        binding.versionTextView.text = String.format("%s %s(%s) ", getString(R.string.GENERAL_RELEASE_VERSION), "1.4.64", 237)
        // The saved state is applied before the listener is attached, so restoring a checked
        // switch does not start the biometric prompt.
        binding.switchButton.isChecked = SessionManager.fetchBiometric(requireContext())
        binding.switchButton.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked)
                // The prompt's result is written back to the switch, and a false result unchecks
                // it, which fires this listener again and saves false.
                BiometricLogin.biometricLogin(requireActivity() as AppCompatActivity, requireContext(), onSelected = { binding.switchButton.isChecked = it })
            else
                SessionManager.saveBiometric(false, requireContext())
        }

    }



    private fun setupToolbar() {
        with(binding.toolbar) {
            toolbarTitle.text = getString(R.string.GENERAL_COMPANY_SETTINGS)
            toolbarInfo.visibility = View.GONE
            toolbarBack.setOnClickListener {
                findNavController().popBackStack()
            }
        }
    }



    private fun setupMenuClickListeners() {
        binding.languageOptions.setOnClickListener(this)

        val views = arrayOf<View>(binding.languageOptions, binding.passwordOptions, binding.notificationsOptions,
            binding.releaseNotesList, binding.termsOfUseOptions, binding.privacyPolicyOptions, binding.logoutOptions)

        // All rows share this fragment as their listener, so onClick below tells them apart by id.
        UiUtils.setGroupClickListeners(this, *views)
    }


    /**
     * A null view or an id not listed here matches no branch and does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.languageOptions -> {
                changeLanguage()
            }
            R.id.passwordOptions -> {
                changePassword()
            }
            R.id.notificationsOptions -> {
                openNotificationsSettings()
            }
            R.id.releaseNotesList -> {
                openReleaseNotesList()
            }
            R.id.termsOfUseOptions -> {
                tvTermsClick()
            }
            R.id.privacyPolicyOptions -> {
                tvConditionsClick()
            }
            R.id.logoutOptions -> {
                logout()
            }
        }
    }



    private fun changeLanguage() {
        findNavController().navigate(R.id.action_settingsMainFragment_to_changeLanguageFragment)
    }

    private fun changePassword() {
        findNavController().navigate(R.id.action_settingsMainFragment_to_changePasswordFragment)
    }

    private fun openReleaseNotesList() {
        findNavController().navigate(SettingsFragmentDirections.actionSettingsMainFragmentToReleaseNotesListFragment())
    }


    private fun openNotificationsSettings() {
        // Opens the device's general settings screen, not a page just for notifications.
        val intent = Intent(Settings.ACTION_SETTINGS)
        startActivityForResult(intent, 0)
    }


    private fun checkTermsAndConditions() {
        // Observed with the view's lifecycle, so no updates arrive after the view is destroyed.
        viewModel?.checkTermsAndConditions()?.observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    val terms = it.data?.links?.termsOfService
                    // A null or empty link keeps the current value, so a response with only a
                    // privacy link changes policy and leaves terms at its default.
                    this.terms = if (terms.isNullOrEmpty()) this.terms else terms.toString()
                    val policy = it.data?.links?.privacyPolicy
                    this.policy = if (policy.isNullOrEmpty()) this.policy else policy.toString()

                }
                Resource.Status.ERROR -> {
                    // A failure is only logged, and the default links stay in use.
                    Log.d("QWER", it.message.toString())
                }
                else -> {}
            }
        }
    }


    private fun tvTermsClick() {
        // Reads terms at tap time, so it opens either the default or the fetched link.
        var intent = Intent(Intent.ACTION_VIEW, Uri.parse(terms))
        startActivity(intent)
    }

    private fun tvConditionsClick() {
        var intent = Intent(Intent.ACTION_VIEW, Uri.parse(policy))
        startActivity(intent)
    }
}
