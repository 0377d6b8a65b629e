/*
 * Sends an employee link to the dashboard service with the id and type string, reusing the
 * company-link body, and returns the raw response.
 */
package com.lormenix.managers

import com.lormenix.api.models.dashboard.companyFiles.CompanyFilesItem
import com.lormenix.api.models.dashboard.companyFiles.CreateCompanyLink
import retrofit2.Response

internal suspend fun dashboardManagerPostNewEmployeeLinkRequest(
    id: Int,
    type: String,
    newCompanyPost: CreateCompanyLink
): Response<CompanyFilesItem> {
    return DashboardManager.dashboardService.postNewEmployeeLink(
        id,
        type,
        newCompanyPost
    )
}
