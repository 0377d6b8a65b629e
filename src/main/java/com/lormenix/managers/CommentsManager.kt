/*
 * Posts a comment to a thread by handing the thread id and request to one CommentsService, built
 * once on first access of the singleton, and returning what the inherited getResult makes of the
 * call.
 */
package com.lormenix.managers

import com.lormenix.api.core.BaseDataSource
import com.lormenix.api.models.createRequests.CommentsRequest
import com.lormenix.api.models.createRequests.CommentsResponse
import com.lormenix.repository.RetrofitServicesFactory
import com.lormenix.services.CommentsService
import com.lormenix.utils.Resource

object CommentsManager : BaseDataSource() {
    private var commentsService: CommentsService =
        RetrofitServicesFactory().getCommentService()

    suspend fun postRequestComment(
        commentThreadId: Int,
        commentRequest: CommentsRequest
    ): Resource<CommentsResponse> =
        getResult { commentsService.postComment(commentThreadId, commentRequest) }
}
