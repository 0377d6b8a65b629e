/*
 * Submits an AddressRequest for an address id to the profile service; as a suspend function it
 * must run in a coroutine.
 */
package com.lormenix.managers

import com.lormenix.models.profile.AddressRequest
import com.lormenix.models.profile.PersonalAddress
import retrofit2.Response

suspend fun editAddressCall(
    addressId: Int,
    addressRequest: AddressRequest,
) : Response<PersonalAddress> {
    return ProfileManager.profileService.editAddress(addressId,addressRequest)
}
