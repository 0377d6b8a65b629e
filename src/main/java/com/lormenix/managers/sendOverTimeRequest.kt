/*
 * Submits an overtime request through the shared request service, returning its Response typed
 * with the excuse request response model.
 */
package com.lormenix.managers

import com.lormenix.api.models.excuseRequest.ExcuseRequestResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response

/**
 * elementsField is a MutableList but is only passed through here, never changed.
 */
suspend fun sendOverTimeRequest(
    requestType: String,
    ownerField: RequestBody,
    dateField: RequestBody,
    overtimeHours: RequestBody,
    messageField: RequestBody,
    elementsField: MutableList<MultipartBody.Part>
): Response<ExcuseRequestResponse> {
    return CreateRequestsManager.createRequestService.sendOverTimeRequest(
        requestType,
        ownerField,
        dateField,
        overtimeHours,
        messageField,
        elementsField
    )
}
