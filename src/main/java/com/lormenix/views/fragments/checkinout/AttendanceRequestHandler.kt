/*
 * Sends an attendance edit to the fragment's view model: a null request with an employee id
 * deletes the fragment's current attendance history entry, and a non-null request updates it.
 */
package com.lormenix.views.fragments.checkinout

import com.lormenix.models.attendance.AttendanceUpdateRequest

private class AttendanceRequestHandler(
    private val fragment: CheckInOutFragment
) : Function2<AttendanceUpdateRequest?, Int?, Unit> {
    override fun invoke(request: AttendanceUpdateRequest?, employeeId: Int?) {
        // Every other case, such as both arguments null or an update lacking a history id or
        // employee id, does nothing.
        when {
            request == null && employeeId != null -> {
                val deleteResponse = fragment.timeTrackingViewModel.deleteAttendance(fragment.attendanceHistoryId!!, employeeId)
                deleteResponse.observe(fragment.viewLifecycleOwner, fragment.deleteAttendanceObserver)
            }
            request != null -> {
                fragment.attendanceHistoryId?.let { historyId ->
                    employeeId?.let { id ->
                        fragment.timeTrackingViewModel.updateAttendance(historyId, id, request)
                    }
                }
            }
        }
    }
}
