/*
 * Overloads postTimeRequest for submissions with attachments: owner, dates and message go as
 * separate request bodies beside the file parts, and the parameter types pick this version.
 */
package com.lormenix.managers

import okhttp3.MultipartBody
import okhttp3.RequestBody

suspend fun postTimeRequest(
    request: String,
    owner: RequestBody,
    startDate: RequestBody,
    endDate: RequestBody,
    message: RequestBody,
    files: List<MultipartBody.Part>
) = CreateRequestsManager.createRequestService.postTimeRequest(
    request,
    owner,
    startDate,
    endDate,
    message,
    files
)
