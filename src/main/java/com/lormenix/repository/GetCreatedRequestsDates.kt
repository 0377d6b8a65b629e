/*
 * Sends a date range to RequestsManager to get the dates of created requests, then forwards the
 * Resource-wrapped response to a suspending listener.
 */
package com.lormenix.repository

import com.lormenix.api.models.customCalendar.CreatedRequestDatesResponse
import com.lormenix.api.models.customCalendar.DatesRangeRequest
import com.lormenix.managers.RequestsManager
import com.lormenix.utils.Resource

suspend fun getCreatedRequestsDates(
    request: DatesRangeRequest,
    listener: suspend (Resource<CreatedRequestDatesResponse>) -> Unit
) {
    listener(RequestsManager.getCreatedRequestsDates(request))
}
