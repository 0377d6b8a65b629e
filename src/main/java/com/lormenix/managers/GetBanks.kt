/*
 * Suspending pass-through that asks the dashboard service for banks, passing the employee id by
 * name.
 */
package com.lormenix.managers

internal suspend fun getBanks(employeeId: Int) = DashboardManager.dashboardService.getBanks(employeeId = employeeId)
