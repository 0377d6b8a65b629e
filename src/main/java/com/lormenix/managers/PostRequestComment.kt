/*
 * Posts a comment to the request with the given id through requestService.postComment and returns
 * the server's CommentsResponse.
 */
package com.lormenix.managers

import com.lormenix.api.models.createRequests.CommentsRequest
import com.lormenix.api.models.createRequests.CommentsResponse

import retrofit2.Response

suspend fun postRequestComment(
    id: Int,
    message: CommentsRequest
): Response<CommentsResponse> = RequestsManager.requestService.postComment(id, message)
