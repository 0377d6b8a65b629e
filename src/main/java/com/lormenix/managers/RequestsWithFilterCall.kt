/*
 * Defers a filtered, paged request-list fetch; each lambda invocation sends the captured filter
 * string and page number.
 */
package com.lormenix.managers

import com.lormenix.api.models.requests.RequestResponse
import retrofit2.Response

fun requestsWithFilterCall(
    filters: String,
    currentPage: Int,
): suspend () -> Response<RequestResponse> = {
    RequestsManager.requestService.requestsWithFilter(filters, currentPage)
}
