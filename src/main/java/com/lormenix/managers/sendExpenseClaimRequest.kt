/*
 * Submits an expense claim by forwarding every multipart field and the three part lists, as given,
 * to the shared request service, returning the raw Response.
 */
package com.lormenix.managers

import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response

/**
 * The body is typed as Any, so callers must interpret it; resolve may be null and is passed, with
 * action, as a plain value.
 */
suspend fun sendExpenseClaimRequest(
    owner: RequestBody,
    message: RequestBody,
    legalEntity: RequestBody,
    currency: RequestBody,
    payInYear: RequestBody,
    payInMonth: RequestBody,
    expenseClaims: List<MultipartBody.Part>,
    serviceAttachments: List<MultipartBody.Part>,
    files: List<MultipartBody.Part>,
    resolve: Int?,
    action: String
): Response<Any> {
    return CreateRequestsManager.createRequestService.sendExpenseClaimRequest(
        owner,
        message,
        legalEntity,
        currency,
        payInYear,
        payInMonth,
        expenseClaims,
        serviceAttachments,
        files,
        resolve,
        action
    )
}
