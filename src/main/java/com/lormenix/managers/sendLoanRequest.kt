/*
 * Submits a loan request by forwarding fifteen RequestBody fields, the file parts, resolve and
 * action to the shared request service, returning the raw Response with an Any body.
 */
package com.lormenix.managers

import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response

suspend fun sendLoanRequest(
    owner: RequestBody,
    loanAmount: RequestBody,
    durationOfLoan: RequestBody,
    message: RequestBody,
    requestDate: RequestBody,
    currency: RequestBody,
    loanType: RequestBody,
    projectionBasis: RequestBody,
    amountExternallyRepaid: RequestBody,
    intendedMonthlyRepayment: RequestBody,
    legalEntity: RequestBody,
    firstRepaymentMonth: RequestBody,
    firstRepaymentYear: RequestBody,
    paymentYear: RequestBody,
    paymentMonth: RequestBody,
    files: List<MultipartBody.Part>,
    resolve: Int?,
    action: String
): Response<Any> {
    // Arguments are positional and most share one type, so swapping two would still compile but
    // send wrong values; note that firstRepaymentMonth precedes firstRepaymentYear while
    // paymentYear precedes paymentMonth.
    return CreateRequestsManager.createRequestService.sendLoanRequest(
        owner,
        loanAmount,
        durationOfLoan,
        message,
        requestDate,
        currency,
        loanType,
        projectionBasis,
        amountExternallyRepaid,
        intendedMonthlyRepayment,
        legalEntity,
        firstRepaymentMonth,
        firstRepaymentYear,
        paymentYear,
        paymentMonth,
        files,
        resolve,
        action
    )
}
