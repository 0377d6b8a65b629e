/*
 * Loads a page of requests that match a filter string, with no type argument, through
 * RequestsManager.
 */
package com.lormenix.repository

import com.lormenix.api.models.requests.RequestResponse
import com.lormenix.managers.RequestsManager
import com.lormenix.utils.Resource

suspend fun getRequestsWithFilter(
    filters: String,
    currentPage: Int,
    listener: (Resource<RequestResponse>) -> Unit
) {
    // This listener cannot suspend, so it must return without suspending.
    listener.invoke(
        RequestsManager.getRequestsWithFilter(
            filters,
            currentPage
        )
    )
}
