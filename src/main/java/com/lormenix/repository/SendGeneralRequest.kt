/*
 * Submits a general request through CreateRequestsManager and hands the resulting
 * CreateRequestResponse Resource to a callback.
 */
package com.lormenix.repository

import com.lormenix.api.models.createRequests.CreateRequestResponse
import com.lormenix.managers.CreateRequestsManager
import com.lormenix.utils.Resource
import kotlinx.coroutines.CoroutineScope
import okhttp3.MultipartBody
import okhttp3.RequestBody

suspend fun CoroutineScope.sendGeneralRequest(
    request: String,
    owner: RequestBody,
    title: RequestBody,
    generalRequestType: RequestBody,
    message: RequestBody,
    files: List<MultipartBody.Part>,
    listener: suspend (result: Resource<CreateRequestResponse>) -> Unit) {
    // Arguments are passed by name, unchanged. The listener runs once after the manager returns
    // and is skipped if the manager throws.
    listener(
        CreateRequestsManager.sendGeneralRequest(
            request = request,
            owner = owner,
            title = title,
            generalRequestType = generalRequestType,
            message = message,
            files = files,
        )
    )
}
