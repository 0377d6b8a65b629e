/*
 * Forwards every excuse-request Resource that a flow emits into the view model's
 * excuseRequestResponse holder, unchanged, with no filtering or mapping.
 */
package com.lormenix.viewmodels

import com.lormenix.api.models.excuseRequest.ExcuseRequestResponse
import com.lormenix.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class ApproveOrRejectExcuseRequestCollector
    (private val viewModel: RequestsViewModel) :
    FlowCollector<Resource<ExcuseRequestResponse>> {
    override suspend fun emit(value: Resource<ExcuseRequestResponse>) {
        viewModel.excuseRequestResponse.postValue(value)
    }

}
