/*
 * Continues check-in/out after a boolean result. On success it calls the fragment's
 * handleCheckInCheckOut unless GPS is reported disabled, in which case it shows the location alert
 * dialog. On failure or alert it hides the progress overlay and re-enables the check-in button.
 */
package com.lormenix.views.fragments.checkinout

import android.location.LocationManager
import android.view.View
import com.lormenix.databinding.FragmentCheckInOutBinding

private class GpsCheckCallbackOne(
    private val fragment: CheckInOutFragment,
    private val binding: FragmentCheckInOutBinding
) : Function1<Boolean, Unit> {
    override fun invoke(success: Boolean) {
        if (success) {
            // A null locationManager does not equal false, so check-in proceeds without the alert.
            if (fragment.locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == false) {
                binding.progressBarContainer.visibility = View.GONE
                binding.checkInButton.isEnabled = true
                fragment.showLocationAlertDialog()
                binding.progressBarContainer.visibility = View.GONE
                binding.checkInButton.isEnabled = true
                return
            }
            fragment.handleCheckInCheckOut()
        } else {
            binding.progressBarContainer.visibility = View.GONE
            binding.checkInButton.isEnabled = true
        }
    }
}
