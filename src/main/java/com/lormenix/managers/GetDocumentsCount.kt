/*
 * Suspending pass-through that returns the dashboard service's document count for one employee id.
 */
package com.lormenix.managers

internal suspend fun getDocumentsCount(employeeId: Int) = DashboardManager.dashboardService.documentsCount(employeeId = employeeId)
