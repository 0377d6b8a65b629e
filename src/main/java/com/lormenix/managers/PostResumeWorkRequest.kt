/*
 * Forwards a resume-work submission, made of request bodies and attached file parts, in the same
 * order to CreateRequestsManager.createRequestService and returns its result.
 */
package com.lormenix.managers

import okhttp3.MultipartBody
import okhttp3.RequestBody

suspend fun postResumeWorkRequest(
    vacationRequest: RequestBody,
    resumeDate: RequestBody,
    message: RequestBody,
    files: List<MultipartBody.Part>
) = CreateRequestsManager.createRequestService.postResumeWorkRequest(
    vacationRequest,
    resumeDate,
    message,
    files
)
