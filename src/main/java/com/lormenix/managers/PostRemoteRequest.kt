/*
 * Forwards a multipart remote request to the shared service in a fixed order: owner, start and end
 * date, message, a String-keyed RequestBody map, then files. Nothing is validated here, and
 * because the map is typed as java.util.HashMap, callers must pass that class rather than any Map.
 */
package com.lormenix.managers

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response

suspend fun postRemoteRequest(
        request: String,
        owner: RequestBody,
        startDate: RequestBody,
        endDate: RequestBody,
        message: RequestBody,
        map: HashMap<String, RequestBody>,
        files: List<MultipartBody.Part>
): Response<Any> =
        CreateRequestsManager.createRequestService.postRemoteRequest(
                request,
                owner,
                startDate,
                endDate,
                message,
                map,
                files
        )
