/*
 * Unpacks a dates-range request into the service call that returns dates of created requests.
 */
package com.lormenix.managers

import com.lormenix.api.models.customCalendar.DatesRangeRequest

suspend fun createdRequestsDatesResponse(request: DatesRangeRequest) =
    RequestsManager.requestService.getCreatedRequestsDates(
        employee = request.employee ?: 0,
        year = request.year ?: 0,
        includeRemoteWork = request.includeRemoteWork
    )
