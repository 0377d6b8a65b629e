/*
 * Defers a request-list fetch by type, filter and page, using the three-argument requests overload
 * of the service.
 */
package com.lormenix.managers

import com.lormenix.api.models.requests.RequestResponse
import retrofit2.Response

fun requestsWithTypeCall(
    type: String,
    filters: String,
    currentPage: Int,
): suspend () -> Response<RequestResponse> = {
    RequestsManager.requestService.requests(type, filters, currentPage)
}
