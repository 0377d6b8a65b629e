/*
 * Sends a TimeTripRequest object with the request string to
 * createRequestService.postTripTimeRequest and returns its result.
 */
package com.lormenix.managers

import com.lormenix.api.models.createRequests.TimeTripRequest

suspend fun postTripTimeRequest(
    request: String,
    timeTripRequest: TimeTripRequest
) = com.lormenix.managers.CreateRequestsManager.createRequestService.postTripTimeRequest(
    request,
    timeTripRequest
)
