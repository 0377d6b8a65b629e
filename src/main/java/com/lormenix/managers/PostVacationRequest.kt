/*
 * Forwards a vacation submission to createRequestService.postVacationRequest, passing every
 * argument in the order it arrives.
 */
package com.lormenix.managers

import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.util.HashMap

/**
 * Message comes before the dates here, unlike the special-leave helper, so callers must follow
 * this order; map holds any extra named bodies.
 */
suspend fun postVacationRequest(
    request: String,
    owner: RequestBody,
    message: RequestBody,
    startDate: RequestBody,
    endDate: RequestBody,
    map: HashMap<String, RequestBody>,
    files: List<MultipartBody.Part>
) = com.lormenix.managers.CreateRequestsManager.createRequestService.postVacationRequest(
    request,
    owner,
    message,
    startDate,
    endDate,
    map,
    files
)
