/*
 * Returns a suspend lambda that fetches the unfiltered request list when invoked.
 */
package com.lormenix.managers

import com.lormenix.api.models.requests.RequestResponse
import retrofit2.Response

fun requestsCall(): suspend () -> Response<RequestResponse> = {
    RequestsManager.requestService.requests()
}
