/*
 * Wraps vacation requests in a Serializable list and formats a request's start and end dates
 * through DateUtils.
 */
package com.lormenix.api.models.settings

import com.lormenix.utils.DateUtils
import java.io.Serializable

data class AvailableVacationList(
    val vacations: List<VacationRequest>
) : Serializable

fun VacationRequest.getFormattedDate(): String {
    return DateUtils.formatVacationRequestDate(startDate, endDate)
}
