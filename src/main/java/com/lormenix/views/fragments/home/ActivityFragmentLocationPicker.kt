/*
 * Handles the outcome of choosing attendance locations. A non-null choice is stored on the
 * fragment with its geofencing. The fragment then either navigates to the check-in/out screen with
 * the user's full name or continues check-in/out on the home screen. Null only resets the UI from
 * the current status.
 */
package com.lormenix.views.fragments.home

import androidx.navigation.fragment.findNavController
import com.lormenix.api.core.SessionManager
import com.lormenix.api.models.timeTracking.AttendanceLocations
import kotlin.jvm.internal.Lambda

internal class ActivityFragmentLocationPicker(
    private val activityFragment: ActivityFragment
) : Lambda<Unit>(1), Function1<AttendanceLocations?, Unit> {
    override fun invoke(attendanceLocations: AttendanceLocations?) {
        if (attendanceLocations != null) {
            activityFragment.attendanceLocations = attendanceLocations
            // Geofencing is read back from the field just assigned, so both always describe the
            // same locations.
            activityFragment.geofencing = activityFragment.attendanceLocations?.geofencing

            if (!activityFragment.isHomeCheckInout) {
                activityFragment.findNavController().navigate(
                    ActivityFragmentDirections.actionActivityFragmentToCheckInOutFragment(
                        SessionManager.getUser(activityFragment.requireContext())?.fullName,
                        attendanceLocations
                    )
                )
            } else {
                activityFragment.proceedForCheckInOut()
            }
        } else {
            // On null, nothing is stored or navigated.
            activityFragment.setUiBasedOnStatus()
        }
    }
}
