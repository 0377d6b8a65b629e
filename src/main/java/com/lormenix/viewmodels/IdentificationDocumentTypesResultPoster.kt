/*
 * Posts identification document types, typed as GeneralItemObject entries, unchanged to
 * identificationDocumentsLiveData on the profile view model passed at construction.
 */
package com.lormenix.viewmodels

import com.lormenix.api.models.createRequests.GeneralItemObject
import com.lormenix.models.GeneralItems
import com.lormenix.utils.Resource

class IdentificationDocumentTypesResultPoster (
    private val viewModel: ProfileViewModel
) {
    fun post(resource: Resource<GeneralItems<GeneralItemObject>>) {
        viewModel.identificationDocumentsLiveData.postValue(resource)
    }
}
