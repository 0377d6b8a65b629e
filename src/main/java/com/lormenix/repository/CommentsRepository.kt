/*
 * Fetches tasks and posts a comment for an id by calling the managers on the IO dispatcher, then
 * passes each call's Resource result to a suspending callback.
 */
package com.lormenix.repository

import com.lormenix.api.models.createRequests.CommentsRequest
import com.lormenix.api.models.createRequests.CommentsResponse
import com.lormenix.api.models.tasks.RequestTasksItems
import com.lormenix.managers.CommentsManager
import com.lormenix.managers.TasksManager
import com.lormenix.models.GeneralItems
import com.lormenix.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CommentsRepository {
    suspend fun getTasks(listener:suspend (Resource<GeneralItems<RequestTasksItems>>) -> Unit){
        withContext(Dispatchers.IO) {
            val response = TasksManager.getTasks()
            // The listener runs inside withContext, so it executes on the IO dispatcher, not the
            // caller's context.
            listener(response)
        }
    }
    suspend fun postComment(id:Int, commentRequest: CommentsRequest, listener:suspend (Resource<CommentsResponse>) -> Unit){
        withContext(Dispatchers.IO) {
            val response = CommentsManager.postRequestComment(id,commentRequest)
            // The listener runs on IO here too, so callers must switch context themselves before
            // touching main-thread state.
            listener(response)
        }
    }
}
