/*
 * Passes timeType and id straight to the shared service's getLeaveTypes and returns its Response
 * unchanged.
 */
package com.lormenix.managers

import com.lormenix.api.models.createRequests.SpecialLeaveTypes
import retrofit2.Response

suspend fun getLeaveTypes(timeType: String, id: Int): Response<SpecialLeaveTypes> =
        CreateRequestsManager.createRequestService.getLeaveTypes(timeType, id)
