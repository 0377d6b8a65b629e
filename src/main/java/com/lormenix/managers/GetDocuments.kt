/*
 * Suspending pass-through that forwards employee id, filters and current page unchanged to the
 * dashboard service's documents call.
 */
package com.lormenix.managers

internal suspend fun getDocuments(employeeId: Int, filters: String, currentPage: Int) = DashboardManager.dashboardService.documents(employeeId = employeeId, filters = filters, currentPage = currentPage)
