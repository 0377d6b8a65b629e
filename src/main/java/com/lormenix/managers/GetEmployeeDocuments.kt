/*
 * Suspending pass-through that forwards an id and a filter string to the employee document list
 * call.
 */
package com.lormenix.managers

internal suspend fun getEmployeeDocuments(id: Int, filters: String) = DashboardManager.dashboardService.employeeDocumentList(id = id, filters = filters)
