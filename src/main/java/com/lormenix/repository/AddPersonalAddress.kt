/*
 * Sends a PersonalAddressRequest to ProfileManager and reports the Address Resource by callback,
 * unlike addAddress, which yields a PersonalAddress.
 */
package com.lormenix.repository

import com.lormenix.managers.ProfileManager
import com.lormenix.models.profile.Address
import com.lormenix.models.profile.PersonalAddressRequest
import com.lormenix.utils.Resource

suspend fun addPersonalAddress(
  personalAddressRequest: PersonalAddressRequest,
  listener: suspend (resource: Resource<Address>) -> Unit,
) {
  val resource = ProfileManager.addPersonalAddress(personalAddressRequest)
  listener(resource)
}
