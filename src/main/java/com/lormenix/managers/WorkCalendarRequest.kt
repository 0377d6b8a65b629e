/*
 * Builds a getWorkCalendar call from a date range and an employees string, placing the fixed
 * values 10000 and 1 around them.
 */
package com.lormenix.managers

import com.lormenix.models.CalendarResponse
import retrofit2.Response

suspend fun workCalendarRequest(
    from: String,
    to: String,
    employees: String
): Response<CalendarResponse> {
    return DashboardManager.dashboardService.getWorkCalendar(
        10000,
        from,
        to,
        1,
        employees
    )
}
