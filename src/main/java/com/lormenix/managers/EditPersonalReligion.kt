/*
 * Suspending pass-through that calls the dashboard service's personal religion edit with no
 * arguments.
 */
package com.lormenix.managers

internal suspend fun editPersonalReligion() = DashboardManager.dashboardService.editPersonalReligion()
