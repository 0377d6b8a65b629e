/*
 * Forwards a PersonalAddress edit result to editAddressDetails as the whole Resource, rather than
 * its data alone.
 */
package com.lormenix.viewmodels

import com.lormenix.models.profile.PersonalAddress
import com.lormenix.utils.Resource

class EditAddressHandler(private val viewModel: ProfileViewModel) {
    suspend operator fun invoke(resource: Resource<PersonalAddress>) {
        viewModel.editAddressDetails.postValue(resource)
    }
}
