/*
 * Forwards each Attendances Resource unchanged to the view model's _employeeAttendance through
 * postValue, so callers never touch that field.
 */
package com.lormenix.viewmodels

import com.lormenix.models.profile.time.Attendances
import com.lormenix.utils.Resource

class EmployeeAttendancePoster(private val viewModel: TimeTrackingViewModel) {
    fun post(resource: Resource<Attendances>) {
        viewModel._employeeAttendance.postValue(resource)
    }
}
