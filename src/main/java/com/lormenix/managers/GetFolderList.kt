/*
 * Suspending pass-through that forwards the type string unchanged to the dashboard service's
 * folder list call.
 */
package com.lormenix.managers

internal suspend fun getFolderList(type: String) = DashboardManager.dashboardService.getFolderList(type = type)
