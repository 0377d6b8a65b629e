/*
 * Posts a remote-work request through CreateRequestsManager on the IO dispatcher and passes the
 * returned Resource to the listener.
 */
package com.lormenix.repository

import com.lormenix.managers.CreateRequestsManager
import com.lormenix.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.RequestBody

suspend fun sendRemoteWorkRequest(
    request: String?,
    owner: RequestBody?,
    startDate: RequestBody?,
    endDate: RequestBody?,
    message: RequestBody?,
    map: HashMap<String, RequestBody>,
    files: MutableList<MultipartBody.Part>,
    listener: suspend (Resource<Any>) -> Unit
) {
    withContext(Dispatchers.IO) {
        // The listener runs inside withContext, so it executes on an IO thread, and any UI work it
        // does must switch dispatchers itself.
        listener(CreateRequestsManager.postRemoteRequest(request, owner, startDate, endDate, message, map, files))
    }
}
