/*
 * Forwards each preview-request result emitted by a flow into the view model's
 * previewRequestResponse without altering it.
 */
package com.lormenix.viewmodels

import com.lormenix.api.models.createRequests.PreviewRequest
import com.lormenix.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

class PreviewRequestCollector(private val viewModel: RequestsViewModel) : FlowCollector<Resource<PreviewRequest>> {
    override suspend fun emit(value: Resource<PreviewRequest>) {
        viewModel.previewRequestResponse.postValue(value)
    }
}
