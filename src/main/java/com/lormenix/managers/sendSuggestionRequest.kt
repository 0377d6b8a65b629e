/*
 * Submits a suggestion, with just an owner, a message and file parts besides the plain request
 * string, through the shared request service and returns the raw Response.
 */
package com.lormenix.managers

import com.lormenix.api.models.createRequests.CreateRequestResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response

suspend fun sendSuggestionRequest(
    request: String,
    owner: RequestBody,
    message: RequestBody,
    files: List<MultipartBody.Part>
): Response<CreateRequestResponse> {
    return CreateRequestsManager.createRequestService.sendSuggestionRequest(
        request,
        owner,
        message,
        files
    )
}
