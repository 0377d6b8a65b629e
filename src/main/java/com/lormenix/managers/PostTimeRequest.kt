/*
 * Sends a TimeSimpleRequest object with the request string to createRequestService.postTimeRequest
 * and returns its result.
 */
package com.lormenix.managers

import com.lormenix.api.models.createRequests.TimeSimpleRequest

suspend fun postTimeRequest(
    request: String,
    timeSimpleRequest: TimeSimpleRequest
) = com.lormenix.managers.CreateRequestsManager.createRequestService.postTimeRequest(
    request,
    timeSimpleRequest
)
