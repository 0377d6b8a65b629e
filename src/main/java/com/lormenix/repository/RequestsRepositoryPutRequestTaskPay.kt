/*
 * Sends a task for the request with the given id, along with optional resolve and action values,
 * on Dispatchers.IO, and reports the resulting Resource to a listener.
 */
package com.lormenix.repository

import com.lormenix.api.models.createRequests.GeneralRequestResponse
import com.lormenix.managers.RequestsManager
import com.lormenix.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun putRequestTaskPay(
    id: Int,
    task: String,
    resolve: Int?,
    action: String?,
    listener: suspend (Resource<GeneralRequestResponse>) -> Unit
) = withContext(Dispatchers.IO) {
    // A null resolve or action is passed on as it is.
    val response = RequestsManager.putRequestTaskPay(id, task, resolve, action)
    listener(response)
}
