/*
 * Deletes one emergency contact, identified by both the employee id and the contact id, and
 * reports the Resource from ProfileManager to the listener.
 */
package com.lormenix.repository

import com.lormenix.managers.ProfileManager
import com.lormenix.utils.Resource
import okhttp3.ResponseBody

class DeleteEmergencyContactCall(
    private val employeeId: Int,
    private val emergencyContactId: Int,
    private val listener : suspend (Resource<ResponseBody>) -> Unit,
) {

    suspend fun execute() {

        val result = ProfileManager.deleteEmergencyContact(employeeId, emergencyContactId)

        listener(result)

    }

}
