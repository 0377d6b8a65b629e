/*
 * Relays each Resource wrapping the GeneralItems of ExcuseItems from a collected flow to the view
 * model's excuseRequestTypesResponse, unchanged, with one postValue per emission.
 */
package com.lormenix.viewmodels

import com.lormenix.api.models.excuseRequest.ExcuseItems
import com.lormenix.models.GeneralItems
import com.lormenix.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class ExcuseRequestTypesCollector(
    private val model: CreateRequestsViewModel
) : FlowCollector<Resource<GeneralItems<ExcuseItems>>> {
    override suspend fun emit(value: Resource<GeneralItems<ExcuseItems>>) {
        model.excuseRequestTypesResponse.postValue(value)
    }
}
