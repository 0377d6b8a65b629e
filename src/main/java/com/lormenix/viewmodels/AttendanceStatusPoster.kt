/*
 * Forwards each attendance-status Resource unchanged to the view model's attendanceStatusLiveData
 * through postValue, so callers never touch that field.
 */
package com.lormenix.viewmodels

import com.lormenix.api.models.timeTracking.AttendanceStatus
import com.lormenix.utils.Resource

class AttendanceStatusPoster(private val viewModel: TimeTrackingViewModel) {
    fun post(resource: Resource<AttendanceStatus>) {
        viewModel.attendanceStatusLiveData.postValue(resource)
    }
}
