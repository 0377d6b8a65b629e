/*
 * Relays every GeneralRequestResponse Resource from a flow into the view model's
 * requestActionLiveData, unchanged, with no filtering or mapping in between.
 */
package com.lormenix.viewmodels

import com.lormenix.api.models.createRequests.GeneralRequestResponse
import com.lormenix.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class ApproveRequestPayCollector(private val viewModel: RequestsViewModel) :
    FlowCollector<Resource<GeneralRequestResponse>> {
    override suspend fun emit(value: Resource<GeneralRequestResponse>) {
        viewModel.requestActionLiveData.postValue(value)
    }
}
