/*
 * Adds an education entry for the employee given by employeeId via ProfileManager, then reports
 * the resulting Resource to the listener.
 */
package com.lormenix.repository

import com.lormenix.managers.ProfileManager
import com.lormenix.models.profile.Education
import com.lormenix.models.profile.EducationRequest
import com.lormenix.utils.Resource

suspend fun addEducation(
  employeeId: Int,
  request: EducationRequest,
  listener: suspend (resource: Resource<Education>) -> Unit,
) {
  val resource = ProfileManager.addEducation(employeeId, request)
  // addEducation returns only after the listener itself completes.
  listener(resource)
}
