/*
 * Passes each Resource that a collected flow emits straight to the view model's
 * sendBusinessTripRequest through postValue.
 */
package com.lormenix.viewmodels

import com.lormenix.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class BusinessTripRequestCollector(
    private val model: CreateRequestsViewModel
) : FlowCollector<Resource<Any>> {
    override suspend fun emit(value: Resource<Any>) {
        model.sendBusinessTripRequest.postValue(value)
    }
}
