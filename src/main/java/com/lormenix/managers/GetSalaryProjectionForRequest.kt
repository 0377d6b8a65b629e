/*
 * Looks up the salary projection for an existing request id through
 * RequestsManager.requestService.
 */
package com.lormenix.managers

import com.lormenix.api.models.payRequestCommon.Projection

import retrofit2.Response

suspend fun getSalaryProjectionForRequest(id: Int): Response<Projection> =
    RequestsManager.requestService.getSalaryProjectionForRequest(id)
