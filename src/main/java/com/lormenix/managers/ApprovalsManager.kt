/*
 * Fetches paged approval items through the approvals Retrofit service and wraps the result as a
 * Resource.
 */
package com.lormenix.managers

import com.lormenix.api.core.BaseDataSource
import com.lormenix.api.models.tasks.RequestTasksItems
import com.lormenix.models.GeneralItems
import com.lormenix.repository.RetrofitServicesFactory
import com.lormenix.utils.Resource

object ApprovalsManager : BaseDataSource() {
    /**
     * Created once, when the object is first accessed.
     */
    private val approvalsService = RetrofitServicesFactory().getApprovalsService()
    suspend fun getApprovals(
        filters: String?,
        currentPage: Int,
        group: String?,
    ): Resource<GeneralItems<RequestTasksItems>> {
        // The inherited getResult runs the suspend service call and produces the Resource.
        return getResult {
            approvalsService.getApprovals(filters, currentPage, group)
        }
    }
}
