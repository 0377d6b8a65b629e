/*
 * Defers fetching a future balance for a FutureBalanceRequest, passing only its request and id
 * fields when the returned lambda runs.
 */
package com.lormenix.managers

import com.lormenix.api.models.customCalendar.FutureBalanceRequest
import com.lormenix.api.models.customCalendar.FutureBalanceResponse
import retrofit2.Response

fun futureBalanceRequestCall(body: FutureBalanceRequest): suspend () -> Response<FutureBalanceResponse> = {
    RequestsManager.requestService.getFutureBalanceRequest(body.request, body.id)
}
