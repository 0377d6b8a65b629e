/*
 * Forwards id, filters and a nullable folder id to the folder records call, passing the folder id
 * on even when null.
 */
package com.lormenix.managers

internal suspend fun getEmployeeFolderRecords(id: Int, folderId: Int?, filters: String) = DashboardManager.dashboardService.getEmployeeFolderRecords(id = id, folderId = folderId, filters = filters)
