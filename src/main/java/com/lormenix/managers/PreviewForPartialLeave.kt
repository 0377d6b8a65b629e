/*
 * Previews the future balance for a partial leave via RequestsManager.requestService.
 */
package com.lormenix.managers

import com.lormenix.api.models.customCalendar.FutureBalancePartialLeaveResponse
import com.lormenix.api.models.customCalendar.FutureBalanceRequest

import retrofit2.Response

/**
 * Splits the FutureBalanceRequest into its request and id fields, because requestService takes
 * them as separate arguments.
 */
suspend fun previewForPartialLeave(request: FutureBalanceRequest): Response<FutureBalancePartialLeaveResponse> =
    RequestsManager.requestService.previewForPartialLeave(request.request, request.id)
