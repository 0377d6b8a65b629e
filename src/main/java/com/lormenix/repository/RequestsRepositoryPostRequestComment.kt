/*
 * Posts a comment message on the request with the given id on Dispatchers.IO and reports the
 * resulting CommentsResponse Resource to a listener.
 */
package com.lormenix.repository

import com.lormenix.api.models.createRequests.CommentsRequest
import com.lormenix.api.models.createRequests.CommentsResponse
import com.lormenix.managers.RequestsManager
import com.lormenix.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun postRequestComment(
    id: Int,
    message: CommentsRequest,
    listener: suspend (Resource<CommentsResponse>) -> Unit
) = withContext(Dispatchers.IO) {
    val response = RequestsManager.postRequestComment(id, message)
    // The listener is invoked once per call, still on the IO dispatcher.
    listener(response)
}
