/*
 * Passes a SalaryAdvance unchanged to RequestsManager.requestService and returns its projection
 * Response without checking success.
 */
package com.lormenix.managers

import com.lormenix.api.models.payRequestCommon.Projection
import com.lormenix.api.models.payRequestCommon.SalaryAdvance

import retrofit2.Response

suspend fun getSalaryProjection(salaryProjection: SalaryAdvance): Response<Projection> =
    RequestsManager.requestService.getSalaryProjection(salaryProjection)
