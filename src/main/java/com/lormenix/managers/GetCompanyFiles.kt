/*
 * Forwards the filter string to the company files list call, always adding a fixed 100 as the
 * second argument.
 */
package com.lormenix.managers

internal suspend fun getCompanyFiles(filters: String) = DashboardManager.dashboardService.companyFilesList(filters, 100)
