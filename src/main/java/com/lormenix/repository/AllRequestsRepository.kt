/*
 * Fetches one page of all requests for the given filters and group on the IO dispatcher, then
 * calls the listener with the Resource result. The listener therefore also runs on that IO thread,
 * before the suspend call returns.
 */
package com.lormenix.repository

import com.lormenix.api.models.tasks.RequestTasksItems
import com.lormenix.managers.AllRequestsManager
import com.lormenix.models.GeneralItems
import com.lormenix.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AllRequestsRepository {
    suspend fun getAllRequests(
        filters: String,
        currentPage: Int,
        group: String,
        listener: (Resource<GeneralItems<RequestTasksItems>>) -> Unit
    ) = withContext(Dispatchers.IO) {
        val allRequests = AllRequestsManager.getAllRequests(filters, currentPage, group)

        listener(allRequests)
    }
}
