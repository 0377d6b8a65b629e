/*
 * Edits a personal address by its id via ProfileManager's profile service and hands back the raw
 * Response, with its body unchecked and errors unhandled.
 */
package com.lormenix.managers

import com.lormenix.models.profile.Address
import com.lormenix.models.profile.PersonalAddressRequest
import retrofit2.Response

suspend fun editPersonalAddress(
    addressId: Int,
    personalAddressRequest: PersonalAddressRequest
): Response<Address> {
    return ProfileManager.profileService.editPersonalAddress(
        addressId,
        personalAddressRequest
    )
}
