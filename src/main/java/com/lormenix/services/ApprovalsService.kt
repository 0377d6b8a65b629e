/*
 * Retrofit endpoint for the request tasks list, paged by currentPage. It takes the same parameters
 * and result type as the all-requests call, and a null filters or group is omitted.
 */
package com.lormenix.services

import com.lormenix.api.models.tasks.RequestTasksItems
import com.lormenix.models.GeneralItems
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ApprovalsService {
    @GET("api/v1/requests/tasks")
    suspend fun getApprovals(
        @Query("filters") filters: String?,
        @Query("currentPage") currentPage: Int,
        @Query("group") group: String?,
    ): Response<GeneralItems<RequestTasksItems>>
}
