/*
 * Posts an overtime request through CreateRequestsManager on the IO dispatcher and hands the typed
 * ExcuseRequestResponse resource to the listener.
 */
package com.lormenix.repository

import com.lormenix.api.models.excuseRequest.ExcuseRequestResponse
import com.lormenix.managers.CreateRequestsManager
import com.lormenix.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Unlike the leave and loan senders, every field here is non-null and attachments come as a
 * read-only List, so callers must build all parts before calling.
 */
suspend fun sendOverTimeRequest(
    requestType: String,
    ownerField: RequestBody,
    dateField: RequestBody,
    overtimeHours: RequestBody,
    messageField: RequestBody,
    elementsField: List<MultipartBody.Part>,
    listener: suspend (Resource<ExcuseRequestResponse>) -> Unit
) {
    withContext(Dispatchers.IO) {
        listener(
            CreateRequestsManager.sendOverTimeRequest(
                requestType,
                ownerField,
                dateField,
                overtimeHours,
                messageField,
                elementsField
            )
        )
    }
}
