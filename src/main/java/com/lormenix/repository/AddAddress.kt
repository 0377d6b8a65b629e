/*
 * Forwards an address request to ProfileManager and hands the Resource it returns to the listener.
 */
package com.lormenix.repository

import com.lormenix.managers.ProfileManager
import com.lormenix.models.profile.AddressRequest
import com.lormenix.models.profile.PersonalAddress
import com.lormenix.utils.Resource

suspend fun addAddress(
  addressRequest: AddressRequest,
  listener: suspend (resource: Resource<PersonalAddress>) -> Unit,
) {
  val resource = ProfileManager.addAddress(addressRequest)
  // If the manager call throws, this line is skipped and the listener never runs.
  listener(resource)
}
