/*
 * Loads active HR, time and pay request lists from RequestsSettingManager and passes each Resource
 * to a suspend listener supplied by the caller. Each method switches to Dispatchers.IO, calls one
 * manager method and invokes the listener there. The methods share no state, so they can be called
 * in any order.
 */
package com.lormenix.repository

import com.lormenix.api.models.requests.RequestsActive
import com.lormenix.managers.RequestsSettingManager
import com.lormenix.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NewRequestsRepository {
    /**
     * The Resource's list may be null, and the listener must handle that.
     */
    suspend fun getActiveHrRequests(listener: suspend (Resource<List<RequestsActive>>) -> Unit) {
        withContext(Dispatchers.IO) {
            val result = RequestsSettingManager.getActiveHrRequests()
            // The listener runs inside withContext(Dispatchers.IO), not on the caller's
            // dispatcher, so any UI work in it must switch back to the main thread.
            listener(result)
        }
    }

    suspend fun getActiveTimeRequests(listener: suspend (Resource<List<RequestsActive>>) -> Unit) {
        withContext(Dispatchers.IO) {
            val result = RequestsSettingManager.getActiveTimeRequests()
            listener(result)
        }
    }

    suspend fun getActivePayRequests(listener: suspend (Resource<List<RequestsActive>>) -> Unit) {
        withContext(Dispatchers.IO) {
            val result = RequestsSettingManager.getActivePayRequests()
            listener(result)
        }
    }
}
