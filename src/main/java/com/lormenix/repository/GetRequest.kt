/*
 * Loads one request preview by id through RequestsManager and passes the Resource to a suspending
 * listener.
 */
package com.lormenix.repository

import com.lormenix.api.models.createRequests.PreviewRequest
import com.lormenix.managers.RequestsManager
import com.lormenix.utils.Resource

suspend fun getRequest(
    id: Int,
    listener: suspend (Resource<PreviewRequest>) -> Unit
) {
    listener.invoke(
        RequestsManager.getRequest(
            id
        )
    )
}
