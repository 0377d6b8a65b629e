/*
 * Creates an emergency contact for an employee through ProfileManager and passes the resulting
 * Resource of PersonalEmergencyContact to the listener.
 */
package com.lormenix.repository

import com.lormenix.api.models.dashboard.personal.PersonalEmergencyContact
import com.lormenix.managers.ProfileManager
import com.lormenix.models.profile.EmergencyContactRequest
import com.lormenix.utils.Resource

suspend fun addEmergencyContact(
  employeeId: Int,
  request: EmergencyContactRequest,
  listener: suspend (resource: Resource<PersonalEmergencyContact>) -> Unit,
) {
  // employeeId and request are forwarded unchanged, with no validation here.
  val resource = ProfileManager.addEmergencyContact(employeeId, request)
  listener(resource)
}
