/*
 * Forwards each check-in-availability Resource unchanged to the view model's
 * checkInAvailableLiveData through postValue, so callers never touch that field.
 */
package com.lormenix.viewmodels

import com.lormenix.api.models.timeTracking.CheckInAvailable
import com.lormenix.utils.Resource

class CheckInAvailablePoster(private val viewModel: TimeTrackingViewModel) {
    fun post(resource: Resource<CheckInAvailable>) {
        viewModel.checkInAvailableLiveData.postValue(resource)
    }
}
