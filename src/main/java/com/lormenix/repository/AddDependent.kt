/*
 * Passes a dependent request to ProfileManager and delivers the Resource of Dependent it returns
 * to the listener.
 */
package com.lormenix.repository

import com.lormenix.managers.ProfileManager
import com.lormenix.models.profile.Dependent
import com.lormenix.models.profile.DependentRequest
import com.lormenix.utils.Resource

suspend fun addDependent(
  request: DependentRequest,
  listener: suspend (resource: Resource<Dependent>) -> Unit,
) {
  val resource = ProfileManager.addDependent(request)
  // An exception from the manager call skips this callback.
  listener(resource)
}
