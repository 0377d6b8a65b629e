/*
 * Returns a suspend lambda that fetches an employee's resume-work balance between two date
 * strings, which are passed through unchanged.
 */
package com.lormenix.managers

import com.lormenix.api.models.resumeWork.ResumeWorkBalance
import retrofit2.Response

fun resumeWorkBalanceCall(
    employeeId: Int, fromDate: String, toDate: String
): suspend () -> Response<ResumeWorkBalance> = {
    RequestsManager.requestService.getResumeWorkBalance(
        employeeId,
        fromDate,
        toDate,
    )
}
