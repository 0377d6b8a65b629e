/*
 * Sends a general request, with title and type, through the shared request service and hands back
 * its Response for the caller to inspect.
 */
package com.lormenix.managers

import com.lormenix.api.models.createRequests.CreateRequestResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response

suspend fun sendGeneralRequest(
    request: String,
    owner: RequestBody,
    title: RequestBody,
    generalRequestType: RequestBody,
    message: RequestBody,
    files: List<MultipartBody.Part>
): Response<CreateRequestResponse> {
    return CreateRequestsManager.createRequestService.sendGeneralRequest(
        request,
        owner,
        title,
        generalRequestType,
        message,
        files
    )
}
