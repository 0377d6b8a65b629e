/*
 * In this multipart postMessage overload, the caller supplies the message as a prebuilt
 * RequestBody along with the file Parts. The shared service's Response comes back unchanged.
 */
package com.lormenix.managers

import com.lormenix.api.models.createRequests.CreateRequestResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response

suspend fun postMessage(request: String,
                        message: RequestBody,
                        files: List<MultipartBody.Part>): Response<CreateRequestResponse> =
        CreateRequestsManager.createRequestService.postMessageRequest(request, message, files)
