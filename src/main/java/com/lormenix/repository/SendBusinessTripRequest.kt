/*
 * Submits a business-trip request by forwarding multipart form parts to CreateRequestsManager and
 * handing its Resource result to a callback.
 */
package com.lormenix.repository

import com.lormenix.managers.CreateRequestsManager
import com.lormenix.utils.Resource
import kotlinx.coroutines.CoroutineScope
import okhttp3.MultipartBody
import okhttp3.RequestBody

suspend fun CoroutineScope.sendBusinessTripRequest(
    request: String,
    owner: RequestBody,
    startDate: RequestBody,
    endDate: RequestBody,
    message: RequestBody,
    locationId: RequestBody,
    categoryId: RequestBody,
    map: HashMap<String, RequestBody>,
    files: List<MultipartBody.Part>,
    listener: suspend (result: Resource<*>) -> Unit) {

    // The listener runs once, after the manager returns. locationId goes to the manager's location
    // parameter, and if the manager throws, the listener is skipped.
    listener(
        CreateRequestsManager.sendBusinessTripRequest(
            request = request,
            owner = owner,
            startDate = startDate,
            endDate = endDate,
            message = message,
            location = locationId,
            categoryId = categoryId,
            map = map,
            files = files ,
        )
    )
}
