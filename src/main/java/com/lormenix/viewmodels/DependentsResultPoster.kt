/*
 * Posts a DependentResponse Resource unchanged to the profile view model's dependentsDetails
 * field.
 */
package com.lormenix.viewmodels

import com.lormenix.models.profile.DependentResponse
import com.lormenix.utils.Resource

class DependentsResultPoster (
    private val viewModel: ProfileViewModel
) {
    fun post(resource: Resource<DependentResponse>) {
        viewModel.dependentsDetails.postValue(resource)
    }
}
