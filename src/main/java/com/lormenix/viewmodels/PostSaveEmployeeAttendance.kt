/*
 * Publishes the save-attendance result to saveEmployeeAttendance through postValue for its
 * observers.
 */
package com.lormenix.viewmodels

import com.lormenix.models.profile.time.Attendances
import com.lormenix.utils.Resource

private fun TimeTrackingViewModel.postSaveEmployeeAttendance(response: Resource<Attendances>) {
    saveEmployeeAttendance.postValue(response)
}
