/*
 * Shows and edits a user's email, web and mobile notification preferences. When the view is
 * created, the fragment builds a settings view model, prepares two observers and observes the
 * current settings for the signed-in user's id, which fill the three radio buttons. Pressing save
 * sends the buttons' checked states back through the view model, and that result is observed
 * separately. Both observers show the progress container while loading, hide it otherwise, and
 * pass parsed error messages to the base fragment's onError.
 */
package com.lormenix.views.fragments.privacy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.lormenix.api.core.ErrorParse
import com.lormenix.api.core.SessionManager
import com.lormenix.databinding.FragmentNotificationsSettingsBinding
import com.lormenix.models.privacy.NotificationsSetting
import com.lormenix.repository.SettingsRepository
import com.lormenix.utils.Resource
import com.lormenix.utils.ViewUtil.gone
import com.lormenix.utils.ViewUtil.show
import com.lormenix.viewmodels.SettingsViewModel
import com.lormenix.viewmodels.SettingsViewModelFactory
import com.lormenix.views.base.BaseFragment

class NotificationsSettingsFragment : BaseFragment() {

    private lateinit var binding: FragmentNotificationsSettingsBinding
    private lateinit var settingsViewModel: SettingsViewModel
    /**
     * Both observers are assigned in setupObserver, and reading either one before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var notificationObserver: Observer<Resource<NotificationsSetting>>
    private lateinit var updateNotificationObserver: Observer<Resource<Any>>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = FragmentNotificationsSettingsBinding.inflate(inflater, container, false)
        binding = view
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        settingsViewModel = ViewModelProvider(this, SettingsViewModelFactory(SettingsRepository())).get(
            SettingsViewModel::class.java)
        // This call must come before the observe calls below, which pass in these observers.
        setupObserver()
        // The stored user and its id are both force-unwrapped, so a missing session throws
        // NullPointerException here. Observing with viewLifecycleOwner stops updates once the view
        // is destroyed.
        settingsViewModel.getNotificationsSetting(SessionManager.getUser(requireContext())!!.id!!).observe(
            viewLifecycleOwner, notificationObserver
        )
        with(binding){
            saveMaterialButton.setOnClickListener {
                // Each click starts a new update call with its own result to observe. The
                // constructor arguments are positional: email, then web, then mobile.
                settingsViewModel.updateNotificationsSetting(SessionManager.getUser(requireContext())!!.id!!, NotificationsSetting(
                    emailAppCompatRadioButton.isChecked, webAppCompatRadioButton.isChecked, mobileAppCompatRadioButton.isChecked)
                ).observe(viewLifecycleOwner, updateNotificationObserver)
            }
        }

    }

    private fun setupObserver(){
        // On success the buttons stay as the user set them, and only the progress indicator
        // changes.
        updateNotificationObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    binding.progressBarContainer.gone()
                }

                Resource.Status.LOADING -> {
                    binding.progressBarContainer.show()
                }

                Resource.Status.ERROR -> {
                    binding.progressBarContainer.gone()

                    // The error message is force-unwrapped, so an ERROR resource without a message
                    // throws.
                    val errorResponse = ErrorParse().transform(
                        it.message!!,
                        requireContext()
                    )

                    this.onError(errorResponse)
                }

                else -> {
                    //nothing
                }
            }
        }

        notificationObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    binding.progressBarContainer.gone()

                    // A null payload unchecks all three buttons, because each field falls back to
                    // false.
                    binding.emailAppCompatRadioButton.isChecked = it.data?.enableEmail ?: false
                    binding.webAppCompatRadioButton.isChecked = it.data?.enableWeb ?: false
                    binding.mobileAppCompatRadioButton.isChecked = it.data?.enableMobile ?: false
                }

                Resource.Status.LOADING -> {
                    binding.progressBarContainer.show()
                }

                Resource.Status.ERROR -> {
                    binding.progressBarContainer.gone()

                    val errorResponse = ErrorParse().transform(
                        it.message!!,
                        requireContext()
                    )

                    this.onError(errorResponse)
                }

                else -> {
                    //nothing
                }
            }
        }
    }
}
