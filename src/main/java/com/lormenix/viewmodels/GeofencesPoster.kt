/*
 * Forwards a Resource holding a list of attendance locations unchanged to the view model's
 * _geofencesLiveData through postValue.
 */
package com.lormenix.viewmodels

import com.lormenix.api.models.timeTracking.AttendanceLocations
import com.lormenix.utils.Resource

class GeofencesPoster(private val viewModel: TimeTrackingViewModel) {
    fun post(resource: Resource<List<AttendanceLocations>>) {
        viewModel._geofencesLiveData.postValue(resource)
    }
}
