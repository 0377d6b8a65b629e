/*
 * Relays each Resource of CreateRequestResponse from a collected flow to generalRequestResponse,
 * while GeneralMessageRequestCollector takes the same type but posts to
 * generalMessageRequestResponse.
 */
package com.lormenix.viewmodels

import com.lormenix.api.models.createRequests.CreateRequestResponse
import com.lormenix.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class GeneralRequestCollector(
    private val model: CreateRequestsViewModel
) : FlowCollector<Resource<CreateRequestResponse>> {
    override suspend fun emit(value: Resource<CreateRequestResponse>) {
        model.generalRequestResponse.postValue(value)
    }
}
