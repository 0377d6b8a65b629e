/*
 * Loads a page of requests by type, filter string and page number through RequestsManager, then
 * hands the Resource to a listener.
 */
package com.lormenix.repository

import com.lormenix.api.models.requests.RequestResponse
import com.lormenix.managers.RequestsManager
import com.lormenix.utils.Resource

suspend fun getRequests(
    type: String,
    filters: String,
    currentPage: Int,
    listener: (Resource<RequestResponse>) -> Unit
) {

    // Unlike most listeners here, this one cannot suspend.
    listener.invoke(
        RequestsManager.getRequests(
            type,
            filters,
            currentPage
        )
    )
}
