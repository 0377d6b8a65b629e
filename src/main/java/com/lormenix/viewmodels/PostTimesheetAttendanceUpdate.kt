/*
 * Posts timesheet updates to _attendanceUpdateRequest, the same stream the plain attendance update
 * uses.
 */
package com.lormenix.viewmodels

import com.lormenix.models.profile.time.TimeAttendanceRecords
import com.lormenix.utils.Resource

private fun TimeTrackingViewModel.postTimesheetAttendanceUpdate(response: Resource<TimeAttendanceRecords>) {
    _attendanceUpdateRequest.postValue(response)
}
