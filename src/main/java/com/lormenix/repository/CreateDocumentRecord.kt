/*
 * Creates an identification document record from RequestBody fields via ProfileManager and reports
 * the IdentificationDocuments Resource to the listener.
 */
package com.lormenix.repository

import com.lormenix.managers.ProfileManager
import com.lormenix.models.profile.IdentificationDocuments
import com.lormenix.utils.Resource
import okhttp3.RequestBody

suspend fun createDocumentRecord(
  name: RequestBody,
  comment: RequestBody,
  expire: RequestBody,
  category: RequestBody,
  number: RequestBody,
  employeeId: RequestBody,
  listener: suspend (resource: Resource<IdentificationDocuments>) -> Unit,
) {
  // Argument order must match ProfileManager.createDocumentRecord, since all six share the
  // RequestBody type and a swap would still compile.
  val resource =
    ProfileManager.createDocumentRecord(name, comment, expire, category, number, employeeId)
  listener(resource)
}
