/*
 * Forwards an identification document edit result to editDocumentRecordLiveData unchanged, posting
 * the whole Resource rather than unwrapping its data.
 */
package com.lormenix.viewmodels

import com.lormenix.models.profile.IdentificationDocuments
import com.lormenix.utils.Resource

class EditDocumentRecordHandler(private val viewModel: ProfileViewModel) {
    suspend operator fun invoke(resource: Resource<IdentificationDocuments>) {
        viewModel.editDocumentRecordLiveData.postValue(resource)
    }
}
