/*
 * Passes a special-leave submission straight through to
 * CreateRequestsManager.createRequestService, keeping the argument order, and returns whatever
 * that suspending call returns.
 */
package com.lormenix.managers

import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.util.HashMap

/**
 * The map carries extra named request bodies beside the fixed fields, while request is a plain
 * String rather than a body.
 */
suspend fun postSpecialLeaveTimeRequest(
    request: String,
    owner: RequestBody,
    startDate: RequestBody,
    endDate: RequestBody,
    message: RequestBody,
    leaveType: RequestBody,
    map: HashMap<String, RequestBody>,
    files: List<MultipartBody.Part>
) = CreateRequestsManager.createRequestService.postSpecialLeaveTimeRequest(
    request,
    owner,
    startDate,
    endDate,
    message,
    leaveType,
    map,
    files
)
