/*
 * Deletes one emergency contact, identified by both the employee id and its own id, through the
 * profile service.
 */
package com.lormenix.managers

import okhttp3.ResponseBody
import retrofit2.Response

suspend fun deleteEmergencyContactCall(employeeId: Int, emergencyContactId: Int): Response<ResponseBody> {
    return ProfileManager.profileService.deleteEmergencyContact(employeeId, emergencyContactId)
}
