/*
 * Retrofit endpoint that posts a comment to a thread. It uses the same path as
 * AnnouncementService.postComment, but sends a CommentsRequest and gets back a parsed
 * CommentsResponse.
 */
package com.lormenix.services

import com.lormenix.api.models.createRequests.CommentsRequest
import com.lormenix.api.models.createRequests.CommentsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface CommentsService {

    @POST("api/v1/threads/{id}/comments")
    suspend fun postComment(
        @Path("id") commentThreadId: Int,
        @Body commentRequest: CommentsRequest,
    ): Response<CommentsResponse>

}
