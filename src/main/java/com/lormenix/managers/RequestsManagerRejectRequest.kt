/*
 * Passes id and task straight to requestService to reject a request, returning the raw Retrofit
 * response.
 */
package com.lormenix.managers

import com.lormenix.api.models.createRequests.GeneralRequestResponse
import retrofit2.Response

suspend fun RequestsManager.rejectRequest(id: Int, task: String): Response<GeneralRequestResponse> {
    return requestService.rejectRequest(id, task)
}
