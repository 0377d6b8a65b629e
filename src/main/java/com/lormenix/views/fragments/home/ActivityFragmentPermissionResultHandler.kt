/*
 * Handles a permission result; only a granted background location permission does anything. It
 * then starts location tracking and requests today's location list for the signed-in user, which
 * the geofence observer watches.
 */
package com.lormenix.views.fragments.home

import android.Manifest
import com.lormenix.api.core.SessionManager
import com.lormenix.utils.DateUtils

private class ActivityFragmentPermissionResultHandler(private val fragment: ActivityFragment) : (String, Boolean) -> Unit {
    override fun invoke(permission: String, granted: Boolean) {
        when (permission) {
            Manifest.permission.ACCESS_BACKGROUND_LOCATION -> {
                if (granted) {
                    fragment.startTrackingLocation()
                    // This needs a user stored in the session; if getUser returns null, the !!
                    // throws.
                    fragment.timeTrackingViewModel.locationList(
                        SessionManager.getUser(fragment.requireContext())?.id!!,
                        DateUtils.getDateNowForRequest()
                    ).observe(
                        fragment.viewLifecycleOwner,
                        fragment.geofenceLocationsObserver
                    )
                }
            }

        }
    }
}
