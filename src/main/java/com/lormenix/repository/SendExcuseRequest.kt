/*
 * Submits an excuse request by passing its form fields and attachment parts to
 * CreateRequestsManager, then delivering the typed Resource result to a callback.
 */
package com.lormenix.repository

import com.lormenix.api.models.excuseRequest.ExcuseRequestResponse
import com.lormenix.managers.CreateRequestsManager
import com.lormenix.utils.Resource
import kotlinx.coroutines.CoroutineScope
import okhttp3.MultipartBody
import okhttp3.RequestBody

suspend fun CoroutineScope.sendExcuseRequest(
    ownerField: RequestBody,
    excuseReasonField: RequestBody,
    dateField: RequestBody,
    startTimeField: RequestBody,
    endTimeField: RequestBody,
    messageField: RequestBody,
    elementsField: List<MultipartBody.Part>,
    listener: suspend (result: Resource<ExcuseRequestResponse>) -> Unit) {

    // The callback is called once, in the same coroutine, after the manager suspends and returns;
    // a thrown exception bypasses it.
    listener(CreateRequestsManager.sendExcuseRequest(
        ownerField = ownerField,
        excuseReasonField = excuseReasonField,
        dateField = dateField,
        startTimeField = startTimeField,
        endTimeField = endTimeField,
        messageField = messageField,
        elementsField = elementsField,
    ))
}
