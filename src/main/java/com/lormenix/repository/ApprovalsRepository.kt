/*
 * Fetches one page of approvals for the given filters and group on the IO dispatcher, then passes
 * the Resource result to the listener. The listener also runs on that IO thread, before the call
 * resumes its caller.
 */
package com.lormenix.repository

import com.lormenix.api.models.tasks.RequestTasksItems
import com.lormenix.managers.ApprovalsManager
import com.lormenix.models.GeneralItems
import com.lormenix.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ApprovalsRepository {
    suspend fun getApprovals(
        filters: String,
        currentPage: Int,
        group: String,
        listener: (Resource<GeneralItems<RequestTasksItems>>) -> Unit
    ) = withContext(Dispatchers.IO) {
        val approvals = ApprovalsManager.getApprovals(filters, currentPage, group)

        listener(approvals)
    }
}
