/*
 * Fetches paged request items through the all-requests Retrofit service and wraps the result as a
 * Resource.
 */
package com.lormenix.managers

import com.lormenix.api.core.BaseDataSource
import com.lormenix.api.models.tasks.RequestTasksItems
import com.lormenix.models.GeneralItems
import com.lormenix.repository.RetrofitServicesFactory
import com.lormenix.utils.Resource

object AllRequestsManager : BaseDataSource() {
    /**
     * Created once, when the object is first accessed.
     */
    private val allRequestsService = RetrofitServicesFactory().getAllRequestsService()
    suspend fun getAllRequests(
        filters: String?,
        currentPage: Int,
        group: String?,
    ): Resource<GeneralItems<RequestTasksItems>> {
        // The inherited getResult runs the suspend service call and produces the Resource.
        return getResult {
            allRequestsService.getAllRequests(filters, currentPage, group)
        }
    }
}
