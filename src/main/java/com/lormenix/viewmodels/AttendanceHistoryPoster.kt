/*
 * Forwards each attendance-history Resource unchanged to the view model's
 * attendanceHistoryLiveData through postValue, so callers never touch that field.
 */
package com.lormenix.viewmodels

import com.lormenix.api.models.timeTracking.AttendanceTracking
import com.lormenix.utils.Resource

class AttendanceHistoryPoster(private val viewModel: TimeTrackingViewModel) {
    fun post(resource: Resource<AttendanceTracking>) {
        viewModel.attendanceHistoryLiveData.postValue(resource)
    }
}
