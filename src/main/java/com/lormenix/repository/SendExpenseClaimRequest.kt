/*
 * Submits an expense-claim request: form parts, claim parts, service attachments and files go to
 * CreateRequestsManager, and its Resource result goes to a callback.
 */
package com.lormenix.repository

import com.lormenix.managers.CreateRequestsManager
import com.lormenix.utils.Resource
import kotlinx.coroutines.CoroutineScope
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * resolve may be null and is forwarded unchanged along with the plain action string; the body
 * never uses the receiver scope.
 */
suspend fun CoroutineScope.sendExpenseClaimRequest(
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
    action: String,
    listener: suspend (result: Resource<*>) -> Unit) {

    // The listener receives the result once, after the manager call completes.
    listener(
        CreateRequestsManager.sendExpenseClaimRequest(
            owner = owner,
            message = message,
            legalEntity = legalEntity,
            currency = currency,
            payInYear = payInYear,
            payInMonth = payInMonth,
            expenseClaims = expenseClaims,
            serviceAttachments = serviceAttachments,
            files = files,
            resolve = resolve,
            action = action,
        )
    )
}
