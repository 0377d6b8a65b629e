package com.lormenix.managers

import com.lormenix.api.models.customCalendar.FutureBalancePartialLeaveResponse
import com.lormenix.api.models.customCalendar.FutureBalanceRequest

import retrofit2.Response

/**
 * Unpacks the wrapper: its request and id go as separate arguments, request first.
 */
suspend fun previewForPartialLeave(employee: FutureBalanceRequest): Response<FutureBalancePartialLeaveResponse> =
    RequestsManager.requestService.previewForPartialLeave(employee.request, employee.id)
