/*
 * Returns a suspend lambda that loads one request preview by id when invoked.
 */
package com.lormenix.managers

import com.lormenix.api.models.createRequests.PreviewRequest
import retrofit2.Response

fun requestCall(id: Int): suspend () -> Response<PreviewRequest> = {
    RequestsManager.requestService.getRequest(id)
}
