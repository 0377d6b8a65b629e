/*
 * Forwards each emergency contact edit result, typed as PersonalEmergencyContact from the api
 * models package, unchanged to editedEmergencyContactDetails.
 */
package com.lormenix.viewmodels

import com.lormenix.api.models.dashboard.personal.PersonalEmergencyContact
import com.lormenix.utils.Resource

class EditEmergencyContactHandler(private val viewModel: ProfileViewModel) {
    suspend operator fun invoke(resource: Resource<PersonalEmergencyContact>) {
        viewModel.editedEmergencyContactDetails.postValue(resource)
    }
}
