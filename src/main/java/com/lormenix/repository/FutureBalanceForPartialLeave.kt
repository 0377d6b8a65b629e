/*
 * Requests the future balance for a partial leave from RequestsManager using the given params,
 * then passes the Resource-wrapped response to a suspending listener.
 */
package com.lormenix.repository

import com.lormenix.api.models.customCalendar.FutureBalanceForPartialLeave
import com.lormenix.api.models.customCalendar.FutureBalancePartialLeaveResponse
import com.lormenix.managers.RequestsManager
import com.lormenix.utils.Resource

suspend fun futureBalanceForPartialLeave(
    params: FutureBalanceForPartialLeave,
    listener: suspend (Resource<FutureBalancePartialLeaveResponse>) -> Unit
) {
    // The listener runs in the caller's coroutine, only after the request call has returned.
    listener(RequestsManager.futureBalanceForPartialLeave(params))
}
