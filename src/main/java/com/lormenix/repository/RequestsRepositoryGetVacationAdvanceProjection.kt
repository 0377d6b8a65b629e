/*
 * Fetches a request's vacation advance projection on Dispatchers.IO and reports the resulting
 * Resource to a listener.
 */
package com.lormenix.repository

import com.lormenix.api.models.settings.Duration
import com.lormenix.managers.RequestsManager
import com.lormenix.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getVacationAdvanceProjection(requestId: Int, listener: suspend (Resource<Duration>) -> Unit) = withContext(Dispatchers.IO) {
    val response = RequestsManager.getVacationAdvanceProjection(requestId)
    // The listener runs inside withContext, so it also executes on the IO dispatcher.
    listener(response)
}
