/*
 * Defers a salary-advance lookup for the given request id, month and year until the lambda is
 * invoked.
 */
package com.lormenix.managers

import com.lormenix.api.models.settings.Salary
import retrofit2.Response

fun salaryAdvanceCall(reqId: Int, month: Int, year: Int): suspend () -> Response<Salary> = {
    RequestsManager.requestService.getSalaryAdvance(reqId, month, year)
}
