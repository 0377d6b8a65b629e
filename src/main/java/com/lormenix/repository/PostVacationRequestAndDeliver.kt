/*
 * Submits a vacation request with owner, message, start and end dates, extra string-keyed parts
 * and files through CreateRequestsManager, then hands the resulting Resource to the listener.
 */
package com.lormenix.repository

import com.lormenix.managers.CreateRequestsManager
import com.lormenix.utils.Resource
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.util.HashMap

/**
 * The map of extra RequestBody parts is passed to the manager alongside the fixed fields, with no
 * changes made to it here.
 */
suspend fun postVacationRequestAndDeliver(
    request: String,
    owner: RequestBody,
    message: RequestBody,
    startDate: RequestBody,
    endDate: RequestBody,
    map: HashMap<String, RequestBody>,
    files: List<MultipartBody.Part>,
    listener: suspend (resource: Resource<*>) -> Unit
) {
    listener.invoke(
        CreateRequestsManager.postVacationRequest(
            request = request,
            owner = owner,
            message = message,
            startDate = startDate,
            endDate = endDate,
            map = map,
            files = files
        )
    )
}
