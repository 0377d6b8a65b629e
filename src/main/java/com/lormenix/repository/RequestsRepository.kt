package com.lormenix.repository

import com.lormenix.managers.RequestsManager
import com.lormenix.models.GeneralItems
import com.lormenix.models.requests.RemotePolicyContainer
import com.lormenix.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RequestsRepository {
    suspend fun remoteWorkPolicies(
        params: Map<String, String>,
        listener: suspend (Resource<GeneralItems<RemotePolicyContainer>>) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            val resource = RequestsManager.remoteWorkPolicies(params)
            // The listener is called while still on Dispatchers.IO, so any UI work inside it must
            // switch context itself.
            listener(resource)
        }
    }
}
