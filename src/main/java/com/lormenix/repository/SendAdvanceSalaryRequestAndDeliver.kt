/*
 * Sends an advance salary request through CreateRequestsManager, covering owner, advance and
 * payout year and month, amount, legal entity, payroll kind, currency, files, and the resolve and
 * action values, then delivers the result to the listener.
 */
package com.lormenix.repository

import com.lormenix.managers.CreateRequestsManager
import com.lormenix.utils.Resource
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Every parameter except files and listener is nullable and is forwarded without checks, so any
 * null handling happens in the manager.
 */
suspend fun sendAdvanceSalaryRequestAndDeliver(
    owner: RequestBody?,
    message: RequestBody?,
    advanceForYear: RequestBody?,
    advanceForMonth: RequestBody?,
    payInYear: RequestBody?,
    payInMonth: RequestBody?,
    amount: RequestBody?,
    legalEntity: RequestBody?,
    payrollKind: RequestBody?,
    currency: RequestBody?,
    files: List<MultipartBody.Part>,
    resolve: Int?,
    action: String?,
    listener: suspend (resource: Resource<*>) -> Unit
) {
    listener.invoke(
        CreateRequestsManager.sendAdvanceSalaryRequest(
            owner = owner,
            message = message,
            advanceForYear = advanceForYear,
            advanceForMonth = advanceForMonth,
            payInYear = payInYear,
            payInMonth = payInMonth,
            amount = amount,
            legalEntity = legalEntity,
            payrollKind = payrollKind,
            currency = currency,
            files = files,
            resolve = resolve,
            action = action
        )
    )
}
