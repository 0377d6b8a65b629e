/*
 * Relays each Resource of ExcuseRequestResponse from a collected flow to the view model's
 * sendExcuseRequest, without filtering or mapping the value.
 */
package com.lormenix.viewmodels

import com.lormenix.api.models.excuseRequest.ExcuseRequestResponse
import com.lormenix.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class ExcuseRequestCollector(
    private val model: CreateRequestsViewModel
) : FlowCollector<Resource<ExcuseRequestResponse>> {
    override suspend fun emit(value: Resource<ExcuseRequestResponse>) {
        model.sendExcuseRequest.postValue(value)
    }
}
