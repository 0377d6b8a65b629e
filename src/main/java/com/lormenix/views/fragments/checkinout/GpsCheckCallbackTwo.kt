/*
 * Acts on a boolean outcome. A failure hides the progress overlay and re-enables the check-in
 * button. A success runs handleCheckInCheckOut, unless the GPS provider is reported off; then the
 * fragment's location alert dialog appears and the button is freed.
 */
package com.lormenix.views.fragments.checkinout

import android.location.LocationManager
import android.view.View
import com.lormenix.databinding.FragmentCheckInOutBinding

private class GpsCheckCallbackTwo(
    private val fragment: CheckInOutFragment,
    private val binding: FragmentCheckInOutBinding
) : Function1<Boolean, Unit> {
    override fun invoke(success: Boolean) {
        if (success) {
            // With no locationManager the comparison is false, so the alert is skipped and
            // check-in runs.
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
