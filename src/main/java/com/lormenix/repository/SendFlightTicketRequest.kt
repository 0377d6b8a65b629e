/*
 * Submits a flight-ticket request by forwarding route, dates, message and file parts to
 * CreateRequestsManager and passing its FlightRequestResponse Resource to a callback.
 */
package com.lormenix.repository

import com.lormenix.managers.CreateRequestsManager
import com.lormenix.models.FlightRequestResponse
import com.lormenix.utils.Resource
import kotlinx.coroutines.CoroutineScope
import okhttp3.MultipartBody
import okhttp3.RequestBody

suspend fun CoroutineScope.sendFlightTicketRequest(
    request: String,
    departureDate: RequestBody,
    returnDate: RequestBody,
    departure: RequestBody,
    destination: RequestBody,
    message: RequestBody,
    files: List<MultipartBody.Part>,
    listener: suspend (result: Resource<FlightRequestResponse>) -> Unit) {

    // The suspend listener is awaited after the manager returns, so this function finishes only
    // when the callback does.
    listener(
        CreateRequestsManager.sendFlightTicketRequest(
            request = request,
            departureDate = departureDate,
            returnDate = returnDate,
            departure = departure,
            destination = destination,
            message = message,
            files = files,
        )
    )
}
