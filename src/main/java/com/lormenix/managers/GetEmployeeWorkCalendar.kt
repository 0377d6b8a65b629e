/*
 * Forwards from, to and name to the work calendar call, with a fixed 10000 first and a fixed 1
 * before name.
 */
package com.lormenix.managers

internal suspend fun getEmployeeWorkCalendar(from: String, to: String, name: String) = DashboardManager.dashboardService.getEmployeeWorkCalendar(10000, from, to, 1, name)
