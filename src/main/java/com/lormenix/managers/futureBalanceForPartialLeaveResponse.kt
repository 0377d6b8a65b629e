/*
 * Splits a partial-leave parameter object into separate arguments and a body for the service's
 * future balance call.
 */
package com.lormenix.managers

import com.lormenix.api.models.customCalendar.FutureBalanceForPartialLeave
import com.lormenix.models.vacation.PartialVacationRequestBody

suspend fun futureBalanceForPartialLeaveResponse(params: FutureBalanceForPartialLeave) =
    RequestsManager.requestService.futureBalanceForPartialLeave(
        request = params.request,
        employee = params.employee,
        from = params.from,
        to = params.to,
        body = PartialVacationRequestBody(requestDays = params.requestDays)
    )
