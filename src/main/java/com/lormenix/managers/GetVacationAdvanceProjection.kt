/*
 * Asks RequestsManager.requestService for a request's vacation advance projection, which comes
 * back typed as a Duration.
 */
package com.lormenix.managers

import com.lormenix.api.models.settings.Duration

import retrofit2.Response

suspend fun getVacationAdvanceProjection(requestId: Int): Response<Duration> =
    RequestsManager.requestService.getVacationAdvanceProjection(requestId)
