/*
 * Posts the reject result, typed as a preview request resource, to the view model's reject
 * LiveData.
 */
package com.lormenix.viewmodels

import com.lormenix.api.models.createRequests.PreviewRequest
import com.lormenix.utils.Resource

class RejectRequestHandler(private val viewModel: RequestsViewModel) {
    fun handle(resource: Resource<PreviewRequest>) {
        viewModel.rejectRequestResponse.postValue(resource)
    }
}
