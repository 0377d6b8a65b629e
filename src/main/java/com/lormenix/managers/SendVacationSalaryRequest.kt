package com.lormenix.managers

import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response

/** Sends a vacation-salary request through the create-request service. */
internal suspend fun sendVacationSalaryRequest(
    owner: RequestBody,
    message: RequestBody,
    vacationRequest: RequestBody,
    payInYear: RequestBody,
    payInMonth: RequestBody,
    legalEntity: RequestBody,
    payrollKind: RequestBody,
    currency: RequestBody,
    files: List<MultipartBody.Part>,
    resolve: Int?,
    action: String,
): Response<Any> =
    CreateRequestsManager.createRequestService.sendVacationSalaryRequest(
        owner,
        message,
        vacationRequest,
        payInYear,
        payInMonth,
        legalEntity,
        payrollKind,
        currency,
        files,
        resolve,
        action,
    )
