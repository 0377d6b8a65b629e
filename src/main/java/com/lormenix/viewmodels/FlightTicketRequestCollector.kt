/*
 * Relays each Resource of FlightRequestResponse emitted by a collected flow to the view model's
 * flightTicketLiveData, unchanged, with one postValue per emission.
 */
package com.lormenix.viewmodels

import com.lormenix.models.FlightRequestResponse
import com.lormenix.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class FlightTicketRequestCollector(
    private val model: CreateRequestsViewModel
) : FlowCollector<Resource<FlightRequestResponse>> {
    override suspend fun emit(value: Resource<FlightRequestResponse>) {
        model.flightTicketLiveData.postValue(value)
    }
}
