/*
 * Fetches a future balance for a leave type over a date range, together with a list of
 * PartialVacationRequest entries, and passes the RequestsManager Resource to a suspending
 * listener.
 */
package com.lormenix.repository

import com.lormenix.api.models.customCalendar.FutureBalanceResponse
import com.lormenix.managers.RequestsManager
import com.lormenix.models.vacation.PartialVacationRequest
import com.lormenix.utils.Resource

suspend fun getFutureBalanceForSpecialLeave(
    userId: Int,
    leaveTypeId: Int,
    startDate: String,
    endDate: String,
    requestDays: ArrayList<PartialVacationRequest>,
    listener: suspend (Resource<FutureBalanceResponse>) -> Unit
) {
    // The listener runs only after the manager call has returned.
    listener.invoke(
        RequestsManager.getFutureBalanceForSpecialLEave(
            userId,
            leaveTypeId,
            startDate,
            endDate,
            requestDays
        )
    )
}
