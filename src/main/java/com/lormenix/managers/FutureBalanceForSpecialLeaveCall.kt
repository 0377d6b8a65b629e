/*
 * Defers the special-leave future-balance request until the returned suspend lambda is invoked.
 */
package com.lormenix.managers

import com.lormenix.api.models.customCalendar.FutureBalanceResponse
import com.lormenix.models.vacation.PartialVacationRequest
import com.lormenix.models.vacation.PartialVacationRequestBody
import retrofit2.Response

/**
 * The day list is wrapped in PartialVacationRequestBody each time the lambda runs, not when this
 * function is called.
 */
fun futureBalanceForSpecialLeaveCall(
    userId: Int,
    leaveTypeId: Int,
    startDate: String,
    endDate: String,
    requestDays: ArrayList<PartialVacationRequest>,
): suspend () -> Response<FutureBalanceResponse> = {
    RequestsManager.requestService.getFutureBalanceForSpecialLeave(
        userId, leaveTypeId, startDate, endDate, PartialVacationRequestBody(requestDays)
    )
}
