/*
 * Sends a task string for the request with the given id on Dispatchers.IO and reports the
 * resulting PreviewRequest Resource to a listener.
 */
package com.lormenix.repository

import com.lormenix.api.models.createRequests.PreviewRequest
import com.lormenix.managers.RequestsManager
import com.lormenix.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun putRequestTask(id: Int, task: String, listener: suspend (Resource<PreviewRequest>) -> Unit) = withContext(Dispatchers.IO) {
    val response = RequestsManager.putRequestTask(id, task)
    listener(response)
}
