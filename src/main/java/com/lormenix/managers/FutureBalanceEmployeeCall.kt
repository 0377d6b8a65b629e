/*
 * Wraps the future-balance lookup for an employee in a suspend lambda, so no request is sent until
 * that lambda is invoked.
 */
package com.lormenix.managers

import com.lormenix.api.models.customCalendar.FutureBalanceEmployee
import com.lormenix.api.models.customCalendar.FutureBalanceResponse
import retrofit2.Response

fun futureBalanceEmployeeCall(body: FutureBalanceEmployee): suspend () -> Response<FutureBalanceResponse> = {
    RequestsManager.requestService.getFutureBalance(
        body.request, body.employee, body.from, body.to
    )
}
