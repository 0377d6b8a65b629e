/*
 * Submits a flight ticket request through the shared request service and returns its Response
 * unchanged.
 */
package com.lormenix.managers

import com.lormenix.models.FlightRequestResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response

/**
 * Only request is a plain String; the other text fields must already be encoded as RequestBody
 * values.
 */
suspend fun sendFlightTicketRequest(
    request: String,
    departureDate: RequestBody,
    returnDate: RequestBody,
    departure: RequestBody,
    destination: RequestBody,
    message: RequestBody,
    files: List<MultipartBody.Part>
): Response<FlightRequestResponse> {
    return CreateRequestsManager.createRequestService.sendFlightTicketRequest(
        request, departureDate, returnDate, departure, destination, message, files
    )
}
