/*
 * Suspending pass-through that forwards filters and the current page unchanged to the document
 * type list call.
 */
package com.lormenix.managers

internal suspend fun getDocumentTypes(filters: String, currentPage: Int) = DashboardManager.dashboardService.documentTypeList(filters = filters, currentPage = currentPage)
