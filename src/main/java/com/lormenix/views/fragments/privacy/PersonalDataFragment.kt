/*
 * Shows and edits the signed-in user's five personal-data privacy toggles: avatar, birth date,
 * LinkedIn profile, work email and phone number. onCreate reads the GlobalPrivacySettings from the
 * arguments. onViewCreated builds both view models, calls setupObserver so the lateinit observers
 * exist, then observes the stored preferences so each checkbox is enabled and checked from the
 * global flags and the user's data. Pressing save sends the current checkbox states as a new
 * PreferencesData and observes the result, which drives the shared progressBarContainer and
 * reports errors through onError.
 */
package com.lormenix.views.fragments.privacy

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lormenix.api.core.ErrorParse
import com.lormenix.api.core.SessionManager
import com.lormenix.databinding.FragmentPersonalDataBinding
import com.lormenix.models.privacy.GlobalPrivacySettings
import com.lormenix.models.privacy.PreferencesData
import com.lormenix.models.profile.PublicProfile
import com.lormenix.repository.ProfileRepository
import com.lormenix.repository.SettingsRepository
import com.lormenix.utils.Resource
import com.lormenix.utils.ViewUtil.gone
import com.lormenix.utils.ViewUtil.show
import com.lormenix.viewmodels.ProfileViewModel
import com.lormenix.viewmodels.ProfileViewModelFactory
import com.lormenix.viewmodels.SettingsViewModel
import com.lormenix.viewmodels.SettingsViewModelFactory
import com.lormenix.views.base.BaseFragment

class PersonalDataFragment : BaseFragment() {

    /**
     * Stays null when there are no arguments or no "globalSettings" entry, and
     * preferencesDataObserver then leaves every checkbox as inflated.
     */
    private var globalPrivacySettings: GlobalPrivacySettings? = null
    private lateinit var settingsViewModel: SettingsViewModel
    private lateinit var updatePreferencesObserver: Observer<Resource<PreferencesData>>
    private lateinit var preferencesDataObserver: Observer<Resource<PreferencesData>>
    private lateinit var profileViewModel: ProfileViewModel
    private lateinit var publicProfileObserver: Observer<Resource<PublicProfile>>
    /**
     * Assigned in onCreateView, and every observer reaches the checkboxes through it; the
     * observers are attached with viewLifecycleOwner, so they only fire while the view exists.
     */
    private lateinit var binding: FragmentPersonalDataBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // From API 33 (TIRAMISU) the typed getSerializable overload is used. Older releases
            // use the untyped call with a nullable cast, so a missing key yields null while a
            // value of another type throws ClassCastException.
            globalPrivacySettings = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("globalSettings", GlobalPrivacySettings::class.java)
            } else {
                it.getSerializable("globalSettings") as GlobalPrivacySettings?
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPersonalDataBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both view models are scoped to this fragment rather than the activity, so they share its
        // lifetime and no other screen sees them.
        settingsViewModel = ViewModelProvider(this, SettingsViewModelFactory(SettingsRepository())).get(SettingsViewModel::class.java)
        profileViewModel = ViewModelProvider(this, ProfileViewModelFactory(ProfileRepository())).get(ProfileViewModel::class.java)

        // The !! throws NullPointerException when SessionManager returns no user, and the same
        // holds for each user id lookup below.
        profileViewModel.getPublicProfile(SessionManager.getUser(requireContext())?.id!!)
        // Must run before the observe call below and before any save click, because the three
        // observers are lateinit and using them earlier throws
        // UninitializedPropertyAccessException.
        setupObserver()
        val preferencesDataObserverLiveData =
            settingsViewModel.getEmployeePreferencesData(SessionManager.getUser(requireContext())?.id!!)
        preferencesDataObserverLiveData.observe(viewLifecycleOwner, preferencesDataObserver)

        binding.saveMaterialButton.setOnClickListener {
            // Each click starts a fresh update request and attaches updatePreferencesObserver to
            // its own LiveData. The five states are passed by position (avatar, birth date,
            // LinkedIn, work email, phone number), so reordering them would store a state under
            // the wrong field.
            val updateObserverLiveData = settingsViewModel.updateEmployeePreferencesData(
                SessionManager.getUser(requireContext())?.id!!,
                PreferencesData(
                    binding.avatarAppCompatCheckBox.isChecked,
                    binding.birthDateAppCompatCheckBox.isChecked,
                    binding.linkedInAppCompatCheckBox.isChecked,
                    binding.workEmailAppCompatCheckBox.isChecked,
                    binding.phoneNumberAppCompatCheckBox.isChecked
                )
            )
            updateObserverLiveData.observe(viewLifecycleOwner, updatePreferencesObserver)
        }

    }

    /**
     * Builds the three observers without attaching them; onViewCreated and the save click attach
     * them later. All three handle ERROR the same way, passing the message through ErrorParse to
     * onError, and the !! throws if an ERROR arrives with a null message.
     */
    private fun setupObserver() {
        publicProfileObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    if (it.data != null) {
                        // When redacted is null the checkboxes keep their current enabled state.
                        it.data.redacted?.let { redacted ->
                            binding.avatarAppCompatCheckBox.isEnabled =
                                if (redacted.avatar == true) !redacted.avatar!! else true
                            // Each assignment reduces to !(flag == true). A redacted field
                            // disables its checkbox, while false or null enables it; for example,
                            // redacted.avatar = true gives isEnabled = false.
                            binding.birthDateAppCompatCheckBox.isEnabled =
                                if (redacted.birthDate == true) !redacted.birthDate!! else true
                            binding.linkedInAppCompatCheckBox.isEnabled =
                                if (redacted.linkedInProfile == true) !redacted.linkedInProfile!! else true
                            binding.workEmailAppCompatCheckBox.isEnabled =
                                if (redacted.email == true) !redacted.email!! else true
                            binding.phoneNumberAppCompatCheckBox.isEnabled =
                                if (redacted.phoneNumber == true) !redacted.phoneNumber!! else true
                        }
                    }
                }

                // Loading is ignored here, so the profile request never shows the progress
                // overlay.
                Resource.Status.LOADING -> {}

                Resource.Status.ERROR -> {
                    onError(
                        ErrorParse().transform(
                            it.message!!,
                            requireContext()
                        )
                    )
                }
            }
        }

        // Tracks one save request: the overlay shows while loading and hides on success or error,
        // and success leaves the checkboxes as the user set them.
        updatePreferencesObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    binding.progressBarContainer.gone()
                }

                Resource.Status.LOADING -> {
                    binding.progressBarContainer.show()
                }

                Resource.Status.ERROR -> {
                    binding.progressBarContainer.gone()
                    onError(
                        ErrorParse().transform(
                            it.message!!,
                            requireContext()
                        )
                    )
                }
            }
        }

        preferencesDataObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // The overlay is hidden first, so it disappears even when
                    // globalPrivacySettings is null and no checkbox changes.
                    binding.progressBarContainer.gone()
                    // Editable options show the user's preference; locked ones mirror the global setting
                    globalPrivacySettings?.let { globalSettings ->
                        binding.avatarAppCompatCheckBox.isEnabled =
                            globalSettings.allowAvatarPrivacy ?: false

                        // isChecked reads isEnabled, so the enabled line above must run first.
                        // Example: allowAvatarPrivacy = false with enableAvatarPrivacy = true
                        // gives a disabled, checked box whatever the user's data says. When the
                        // box is enabled, a null data or null preference leaves it unchecked.
                        binding.avatarAppCompatCheckBox.isChecked =
                            if (binding.avatarAppCompatCheckBox.isEnabled)
                                it.data?.enableAvatarPrivacy ?: false
                            else globalSettings.enableAvatarPrivacy == true

                        // The remaining four fields repeat the same rule, each with its own allow
                        // and enable flags.
                        binding.birthDateAppCompatCheckBox.isEnabled =
                            globalSettings.allowBirthDatePrivacy ?: false
                        binding.birthDateAppCompatCheckBox.isChecked =
                            if (binding.birthDateAppCompatCheckBox.isEnabled)
                                it.data?.enableBirthDatePrivacy ?: false
                            else globalSettings.enableBirthDatePrivacy == true

                        binding.linkedInAppCompatCheckBox.isEnabled =
                            globalSettings.allowLinkedInProfilePrivacy ?: false
                        binding.linkedInAppCompatCheckBox.isChecked =
                            if (binding.linkedInAppCompatCheckBox.isEnabled)
                                it.data?.enableLinkedInProfilePrivacy ?: false
                            else globalSettings.enableLinkedInProfilePrivacy == true

                        binding.workEmailAppCompatCheckBox.isEnabled =
                            globalSettings.allowWorkEmailPrivacy ?: false
                        binding.workEmailAppCompatCheckBox.isChecked =
                            if (binding.workEmailAppCompatCheckBox.isEnabled)
                                it.data?.enableWorkEmailPrivacy ?: false
                            else globalSettings.enableWorkEmailPrivacy == true

                        binding.phoneNumberAppCompatCheckBox.isEnabled =
                            globalSettings.allowPhoneNumberPrivacy ?: false
                        binding.phoneNumberAppCompatCheckBox.isChecked =
                            if (binding.phoneNumberAppCompatCheckBox.isEnabled)
                                it.data?.enablePhoneNumberPrivacy ?: false
                            else globalSettings.enablePhoneNumberPrivacy == true
                    }
                }

                // progressBarContainer is shared with the save observer, so whichever request
                // reports last decides whether the overlay stays visible.
                Resource.Status.LOADING -> {
                    binding.progressBarContainer.show()
                }

                // The overlay is hidden before the error is reported so it does not stay over the
                // screen.
                Resource.Status.ERROR -> {
                    binding.progressBarContainer.gone()
                    onError(
                        ErrorParse().transform(
                            it.message!!,
                            requireContext()
                        )
                    )
                }
            }
        }
    }
}
