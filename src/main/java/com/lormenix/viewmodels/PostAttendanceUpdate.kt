/*
 * Publishes an attendance update result to _attendanceUpdateRequest, the same stream the timesheet
 * variant feeds.
 */
package com.lormenix.viewmodels

import com.lormenix.models.profile.time.TimeAttendanceRecords
import com.lormenix.utils.Resource

private fun TimeTrackingViewModel.postAttendanceUpdate(response: Resource<TimeAttendanceRecords>) {
    _attendanceUpdateRequest.postValue(response)
}
