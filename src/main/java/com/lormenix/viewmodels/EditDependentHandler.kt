/*
 * Forwards each dependent edit result unchanged to editedDependentsDetails through postValue,
 * without reading it.
 */
package com.lormenix.viewmodels

import com.lormenix.models.profile.Dependent
import com.lormenix.utils.Resource

class EditDependentHandler(private val viewModel: ProfileViewModel) {
    suspend operator fun invoke(resource: Resource<Dependent>) {
        viewModel.editedDependentsDetails.postValue(resource)
    }
}
