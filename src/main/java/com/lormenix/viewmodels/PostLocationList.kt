/*
 * Publishes a result holding the attendance location list to locationListLiveData through
 * postValue.
 */
package com.lormenix.viewmodels

import com.lormenix.api.models.timeTracking.AttendanceLocations
import com.lormenix.utils.Resource

private fun TimeTrackingViewModel.postLocationList(response: Resource<List<AttendanceLocations>>) {
    locationListLiveData.postValue(response)
}
