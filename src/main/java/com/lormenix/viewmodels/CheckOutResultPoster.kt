/*
 * Forwards a Resource holding a list of check-out responses unchanged to the view model's
 * checkOutLiveData through postValue.
 */
package com.lormenix.viewmodels

import com.lormenix.api.models.timeTracking.CheckInOutResponse
import com.lormenix.utils.Resource

class CheckOutResultPoster(private val viewModel: TimeTrackingViewModel) {
    fun post(resource: Resource<List<CheckInOutResponse>>) {
        viewModel.checkOutLiveData.postValue(resource)
    }
}
