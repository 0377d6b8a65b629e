/*
 * Sends a suggestion request made of owner, message and attachment parts through
 * CreateRequestsManager on the IO dispatcher, and passes the CreateRequestResponse resource to the
 * listener.
 */
package com.lormenix.repository

import com.lormenix.api.models.createRequests.CreateRequestResponse
import com.lormenix.managers.CreateRequestsManager
import com.lormenix.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.RequestBody

suspend fun sendSuggestionRequest(
    request: String,
    owner: RequestBody,
    message: RequestBody,
    files: List<MultipartBody.Part>,
    listener: suspend (Resource<CreateRequestResponse>) -> Unit
) {
    withContext(Dispatchers.IO) {
        // The listener runs on the IO thread, only after the manager call has returned.
        listener(
            CreateRequestsManager.sendSuggestionRequest(
                request,
                owner,
                message,
                files
            )
        )
    }
}
