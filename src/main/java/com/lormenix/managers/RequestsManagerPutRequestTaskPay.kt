/*
 * Forwards a pay-task action, with its nullable resolve value, unchanged to requestService and
 * returns the raw Retrofit response.
 */
package com.lormenix.managers

import com.lormenix.api.models.createRequests.GeneralRequestResponse
import retrofit2.Response

suspend fun RequestsManager.putRequestTaskPay(id: Int, task: String, resolve: Int?, action: String): Response<GeneralRequestResponse> {
    return requestService.requestActionPay(id, task, resolve, action)
}
