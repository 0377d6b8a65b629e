/*
 * Sends a resume-work request built from a vacation request part, a resume date, a message and
 * files via CreateRequestsManager, and forwards the untyped Resource to the listener.
 */
package com.lormenix.repository

import com.lormenix.managers.CreateRequestsManager
import com.lormenix.utils.Resource
import okhttp3.MultipartBody
import okhttp3.RequestBody

suspend fun postResumeWorkRequestAndDeliver(
    vacationRequest: RequestBody,
    resumeDate: RequestBody,
    message: RequestBody,
    files: List<MultipartBody.Part>,
    listener: suspend (resource: Resource<*>) -> Unit
) {
    // The listener receives Resource<*>, so callers must check the payload type themselves.
    listener.invoke(
        CreateRequestsManager.postResumeWorkRequest(
            vacationRequest = vacationRequest,
            resumeDate = resumeDate,
            message = message,
            files = files
        )
    )
}
