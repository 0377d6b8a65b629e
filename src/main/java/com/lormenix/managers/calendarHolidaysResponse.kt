/*
 * Fetches one employee's calendar holidays for a given year through the shared request service.
 */
package com.lormenix.managers

suspend fun calendarHolidaysResponse(employeeId: Int, year: Int) =
    RequestsManager.requestService.getCalendarHolidays(employee = employeeId, year = year)
