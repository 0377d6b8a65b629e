/*
 * Posts each education edit result unchanged to the view model's editedEducationDetails field
 * through postValue.
 */
package com.lormenix.viewmodels

import com.lormenix.models.profile.Education
import com.lormenix.utils.Resource

class EditEducationHandler(private val viewModel: ProfileViewModel) {
    suspend operator fun invoke(resource: Resource<Education>) {
        viewModel.editedEducationDetails.postValue(resource)
    }
}
