/*
 * Submits an excuse request by passing prebuilt multipart fields and attachment parts to the
 * shared request service, returning its Response untouched for the caller to check.
 */
package com.lormenix.managers

import com.lormenix.api.models.excuseRequest.ExcuseRequestResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response

suspend fun sendExcuseRequest(
    ownerField: RequestBody,
    excuseReasonField: RequestBody,
    dateField: RequestBody,
    startTimeField: RequestBody,
    endTimeField: RequestBody,
    messageField: RequestBody,
    elementsField: List<MultipartBody.Part>
): Response<ExcuseRequestResponse> {
    // Arguments are positional, so their order must match the service's parameters.
    return CreateRequestsManager.createRequestService.sendExcuseRequest(
        ownerField,
        excuseReasonField,
        dateField,
        startTimeField,
        endTimeField,
        messageField,
        elementsField)
}
