/*
 * Retrofit endpoint that fetches one page of requests, chosen by currentPage; a null filters or
 * group is left out of the query string.
 */
package com.lormenix.services

import com.lormenix.api.models.tasks.RequestTasksItems
import com.lormenix.models.GeneralItems
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface AllRequestsService {
    @GET("api/v1/requests")
    suspend fun getAllRequests(
        @Query("filters") filters: String?,
        @Query("currentPage") currentPage: Int,
        @Query("group") group: String?,
    ): Response<GeneralItems<RequestTasksItems>>
}
