/*
 * Forwards an advance-salary submission to createRequestService.postAdvanceSalaryRequest, so the
 * send name maps onto the service's post method.
 */
package com.lormenix.managers

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Unlike the other helpers, it takes no request string; resolve may be null and action is a plain
 * String, both passed after the files.
 */
suspend fun sendAdvanceSalaryRequest(
    owner: RequestBody,
    message: RequestBody,
    advanceForYear: RequestBody,
    advanceForMonth: RequestBody,
    payInYear: RequestBody,
    payInMonth: RequestBody,
    amount: RequestBody,
    legalEntity: RequestBody,
    payrollKind: RequestBody,
    currency: RequestBody,
    files: List<MultipartBody.Part>,
    resolve: Int?,
    action: String
) = CreateRequestsManager.createRequestService.postAdvanceSalaryRequest(
    owner,
    message,
    advanceForYear,
    advanceForMonth,
    payInYear,
    payInMonth,
    amount,
    legalEntity,
    payrollKind,
    currency,
    files,
    resolve,
    action
)
