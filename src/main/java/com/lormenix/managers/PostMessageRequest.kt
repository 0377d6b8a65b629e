/*
 * Kotlin picks this postMessage overload when a MessageHrRequest object is passed instead of
 * RequestBody parts. It returns the service's Response unchanged.
 */
package com.lormenix.managers

import com.lormenix.api.models.createRequests.CreateRequestResponse
import com.lormenix.api.models.createRequests.MessageHrRequest
import retrofit2.Response

suspend fun postMessage(request: String, messageHrRequest: MessageHrRequest): Response<CreateRequestResponse> =
        CreateRequestsManager.createRequestService.postMessageRequest(request, messageHrRequest)
