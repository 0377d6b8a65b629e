/*
 * Previews an overtime request by forwarding three RequestBody parts to
 * RequestsManager.requestService in owner, date, hours order.
 */
package com.lormenix.managers

import com.lormenix.models.requests.OvertimePreview

import okhttp3.RequestBody

import retrofit2.Response

suspend fun overTimeRequestPreview(
    ownerField: RequestBody,
    dateField: RequestBody,
    overtimeHours: RequestBody
): Response<OvertimePreview> =
    RequestsManager.requestService.overTimeRequestPreview(ownerField, dateField, overtimeHours)
