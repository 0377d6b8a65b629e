/*
 * Posts a message and file parts for the given request string through CreateRequestsManager, then
 * delivers the typed Resource<CreateRequestResponse> to the listener.
 */
package com.lormenix.repository

import com.lormenix.api.models.createRequests.CreateRequestResponse
import com.lormenix.managers.CreateRequestsManager
import com.lormenix.utils.Resource
import okhttp3.MultipartBody
import okhttp3.RequestBody

suspend fun postMessageRequestAndDeliver(
    request: String,
    message: RequestBody,
    files: List<MultipartBody.Part>,
    listener: suspend (resource: Resource<CreateRequestResponse>) -> Unit
) {
    // Arguments are passed by name, so a changed manager signature fails to compile rather than
    // silently swapping RequestBody values.
    listener.invoke(
        CreateRequestsManager.postMessage(
            request = request,
            message = message,
            files = files
        )
    )
}
