/*
 * Posts a special-leave request through CreateRequestsManager on the IO dispatcher, sending the
 * same fields as the remote-work sender plus a leave-type part, and hands the returned Resource to
 * the listener.
 */
package com.lormenix.repository

import com.lormenix.managers.CreateRequestsManager
import com.lormenix.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.RequestBody

suspend fun sendSpecialTimeRequest(
    request: String?,
    owner: RequestBody?,
    startDate: RequestBody?,
    endDate: RequestBody?,
    message: RequestBody?,
    leaveType: RequestBody?,
    map: HashMap<String, RequestBody>,
    files: MutableList<MultipartBody.Part>,
    listener: suspend (Resource<Any>) -> Unit
) {
    // If the manager call throws, withContext rethrows the exception to the caller and the
    // listener is never invoked.
    withContext(Dispatchers.IO) {
        listener(
            CreateRequestsManager.postSpecialLeaveTimeRequest(
                request,
                owner,
                startDate,
                endDate,
                message,
                leaveType,
                map,
                files
            )
        )
    }
}
