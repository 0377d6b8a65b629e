package com.lormenix.managers

import com.lormenix.api.models.customCalendar.FutureBalanceForPartialLeave
import com.lormenix.models.vacation.PartialVacationRequestBody

/**
 * Unpacks the model into separate service arguments; only requestDays is wrapped, in
 * PartialVacationRequestBody, to form the body.
 */
suspend fun futureBalanceForPartialLeaveResponse(employee: FutureBalanceForPartialLeave) =
    RequestsManager.requestService.futureBalanceForPartialLeave(
        request = employee.request,
        employee = employee.employee,
        from = employee.from,
        to = employee.to,
        body = PartialVacationRequestBody(requestDays = employee.requestDays)
    )
