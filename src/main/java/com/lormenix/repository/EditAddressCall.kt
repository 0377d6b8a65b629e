/*
 * Edits an address by id: execute hands the AddressRequest to ProfileManager, then waits for the
 * listener with the PersonalAddress Resource, so execute returns only after the listener does.
 */
package com.lormenix.repository

import com.lormenix.managers.ProfileManager
import com.lormenix.models.profile.AddressRequest
import com.lormenix.models.profile.PersonalAddress
import com.lormenix.utils.Resource

class EditAddressCall(
    private val addressId: Int,
    private val addressRequest: AddressRequest,
    private val listener : suspend (Resource<PersonalAddress>) -> Unit,
) {

    suspend fun execute() {

        val result = ProfileManager.editAddress(addressId, addressRequest)

        listener(result)

    }

}
