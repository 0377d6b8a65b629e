/*
 * Passes a Resource of Unit unchanged to the view model's attendanceDeleteRequest through
 * postValue, keeping no state.
 */
package com.lormenix.viewmodels

import com.lormenix.utils.Resource

class AttendanceDeletePoster(private val viewModel: TimeTrackingViewModel) {
    fun post(resource: Resource<Unit>) {
        viewModel.attendanceDeleteRequest.postValue(resource)
    }
}
