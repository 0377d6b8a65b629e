/*
 * Posts the contact edit result unchanged to the view model's contact field, without reading it.
 */
package com.lormenix.viewmodels

import com.lormenix.models.profile.Contact
import com.lormenix.utils.Resource

class EditContactHandler(private val viewModel: ProfileViewModel) {
    suspend operator fun invoke(resource: Resource<Contact>) {
        viewModel.contact.postValue(resource)
    }
}
