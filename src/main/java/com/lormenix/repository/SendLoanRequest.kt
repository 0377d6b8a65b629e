/*
 * Submits a loan request on the IO dispatcher by forwarding its multipart fields, attachments, and
 * the resolve and action values to CreateRequestsManager, then delivers the Resource result to the
 * listener.
 */
package com.lormenix.repository

import com.lormenix.managers.CreateRequestsManager
import com.lormenix.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Every RequestBody field and resolve may be null, and action is a plain String; all of them pass
 * through unchanged, because nothing here checks them before the manager call.
 */
suspend fun sendLoanRequest(
    owner: RequestBody?,
    loanAmount: RequestBody?,
    durationOfLoan: RequestBody?,
    message: RequestBody?,
    requestDate: RequestBody?,
    currency: RequestBody?,
    loanType: RequestBody?,
    projectionBasis: RequestBody?,
    amountExternallyRepaid: RequestBody?,
    intendedMonthlyRepayment: RequestBody?,
    legalEntity: RequestBody?,
    firstRepaymentMonth: RequestBody?,
    firstRepaymentYear: RequestBody?,
    paymentMonth: RequestBody?,
    paymentYear: RequestBody?,
    files: MutableList<MultipartBody.Part>,
    resolve: Int?,
    action: String,
    listener: suspend (Resource<Any>) -> Unit
) {
    withContext(Dispatchers.IO) {
        listener(CreateRequestsManager.sendLoanRequest(owner, loanAmount, durationOfLoan, message, requestDate, currency, loanType, projectionBasis,
            amountExternallyRepaid, intendedMonthlyRepayment, legalEntity, firstRepaymentMonth, firstRepaymentYear, paymentYear, paymentMonth,
            files, resolve, action))
    }
}
