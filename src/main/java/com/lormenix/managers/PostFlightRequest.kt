/*
 * Sends a FlightHrRequest through the shared service's sendFlightTicketRequest under the caller's
 * request string, and returns the typed FlightRequestResponse unchanged.
 */
package com.lormenix.managers

import com.lormenix.api.models.createRequests.FlightHrRequest
import com.lormenix.models.FlightRequestResponse
import retrofit2.Response

suspend fun postFlight(request: String, flightHrRequest: FlightHrRequest): Response<FlightRequestResponse> =
        CreateRequestsManager.createRequestService.sendFlightTicketRequest(request, flightHrRequest)
