/*
 * Fetches the salary projection for a request identified by id through RequestsManager and passes
 * the Resource to a suspending listener.
 */
package com.lormenix.repository

import com.lormenix.api.models.payRequestCommon.Projection
import com.lormenix.managers.RequestsManager
import com.lormenix.utils.Resource

suspend fun getSalaryProjectionForRequest(
    id: Int,
    listener: suspend (Resource<Projection>) -> Unit
) {
    listener.invoke(
        RequestsManager.getSalaryProjectionForRequest(
            id
        )
    )
}
