/*
 * Handles the result of a location permission check made before a check-in or check-out. If
 * permission is granted and GPS is off, it hides the progress overlay, turns the slider back on
 * and asks the user to enable location. Otherwise it goes on with the check-in or check-out. If
 * permission is denied, it restores the UI for the current status.
 */
package com.lormenix.views.fragments.home

import android.location.LocationManager
import com.lormenix.databinding.FragmentActivityBinding
import com.lormenix.utils.ViewUtil

internal class ActivityFragmentLocationCheckObserverOne(
    private val fragment: ActivityFragment,
    private val binding: FragmentActivityBinding
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        when (granted) {
            true -> {
                // Because the test is == false, a null locationManager (the safe call gives null)
                // falls through to handleCheckInCheckOut.
                if (fragment.locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == false) {
                    ViewUtil.gone(binding.progressBarContainer)
                    binding.checkInOutSlideToActView.isEnabled = true
                    fragment.showLocationAlertDialog()
                } else
                    fragment.handleCheckInCheckOut()

            }

            false -> {
                fragment.setUiBasedOnStatus()
                ViewUtil.gone(binding.progressBarContainer)
                binding.checkInOutSlideToActView.isEnabled = true
            }
        }
    }
}
