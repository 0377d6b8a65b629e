package com.lormenix.managers

import com.lormenix.api.models.settings.MaxAmount
import com.lormenix.utils.DateUtils

import retrofit2.Response

/**
 * The date is always DateUtils.getDateNowForRequest(), so callers cannot pick another day.
 */
suspend fun maxAmountRequest(employeeId: Int): Response<MaxAmount> =
    RequestsManager.requestService.maxAmountRequest(employeeId, DateUtils.getDateNowForRequest())
