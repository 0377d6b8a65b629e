/*
 * Sends a vacation salary request as multipart parts through CreateRequestsManager and passes the
 * returned Resource to a suspending callback.
 */
package com.lormenix.repository

import com.lormenix.managers.CreateRequestsManager
import com.lormenix.utils.Resource
import okhttp3.MultipartBody
import okhttp3.RequestBody

suspend fun sendVacationSalaryRequestAndNotify(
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
    listener: suspend (Resource<*>) -> Unit
) {
    // Unlike createEvents, this call does not switch dispatchers, so it runs in the caller's
    // coroutine context; a null resolve is passed through unchanged.
    val response = CreateRequestsManager.sendVacationSalaryRequest(
        owner, message, vacationRequest, payInYear, payInMonth, legalEntity, payrollKind, currency, files, resolve, action
    )
    listener(response)
}
