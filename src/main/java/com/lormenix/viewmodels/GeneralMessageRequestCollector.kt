/*
 * Relays each Resource of CreateRequestResponse from a collected flow to
 * generalMessageRequestResponse, while GeneralRequestCollector takes the same type but posts to
 * generalRequestResponse.
 */
package com.lormenix.viewmodels

import com.lormenix.api.models.createRequests.CreateRequestResponse
import com.lormenix.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class GeneralMessageRequestCollector(private val model: CreateRequestsViewModel) : FlowCollector<Resource<CreateRequestResponse>> {
    override suspend fun emit(value: Resource<CreateRequestResponse>) {
        model.generalMessageRequestResponse.postValue(value)
    }
}
