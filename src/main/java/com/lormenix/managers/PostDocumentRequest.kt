/*
 * This postDocument overload sends one DocumentHrRequest object instead of separate multipart
 * parts, and returns the raw Response.
 */
package com.lormenix.managers

import com.lormenix.api.models.createRequests.DocumentHrRequest
import retrofit2.Response

suspend fun postDocument(request: String, documentRequest: DocumentHrRequest): Response<Any> =
        CreateRequestsManager.createRequestService.postDocument(request, documentRequest)
