/*
 * Posts the Address edit result unchanged to editPersonalAddressDetails, a separate field from the
 * one EditAddressHandler fills with PersonalAddress results.
 */
package com.lormenix.viewmodels

import com.lormenix.models.profile.Address
import com.lormenix.utils.Resource

class EditPersonalAddressHandler(private val viewModel: ProfileViewModel) {
    suspend operator fun invoke(resource: Resource<Address>) {
        viewModel.editPersonalAddressDetails.postValue(resource)
    }
}
