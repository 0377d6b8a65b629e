/*
 * Forwards a Resource holding a list of check-in responses unchanged to the view model's
 * checkInLiveData through postValue.
 */
package com.lormenix.viewmodels

import com.lormenix.api.models.timeTracking.CheckInOutResponse
import com.lormenix.utils.Resource

class CheckInResultPoster(private val viewModel: TimeTrackingViewModel) {
    fun post(resource: Resource<List<CheckInOutResponse>>) {
        viewModel.checkInLiveData.postValue(resource)
    }
}
