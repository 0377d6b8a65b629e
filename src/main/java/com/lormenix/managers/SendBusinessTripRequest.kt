/*
 * Forwards a business-trip submission to createRequestService.sendBusinessTripRequest and returns
 * that suspending call's result.
 */
package com.lormenix.managers

import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.util.HashMap

/**
 * Location and categoryId travel as request bodies beside the dates; map adds any further named
 * bodies, and files are the attached parts.
 */
suspend fun sendBusinessTripRequest(
    request: String,
    owner: RequestBody,
    startDate: RequestBody,
    endDate: RequestBody,
    message: RequestBody,
    location: RequestBody,
    categoryId: RequestBody,
    map: HashMap<String, RequestBody>,
    files: List<MultipartBody.Part>
) =
    CreateRequestsManager.createRequestService.sendBusinessTripRequest(
        request,
        owner,
        startDate,
        endDate,
        message,
        location,
        categoryId,
        map,
        files
    )
