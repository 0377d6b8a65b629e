/*
 * Forwards a new company link to the dashboard service under the given id and returns the Retrofit
 * response without unwrapping it.
 */
package com.lormenix.managers

import com.lormenix.api.models.dashboard.companyFiles.CompanyFilesItem
import com.lormenix.api.models.dashboard.companyFiles.CreateCompanyLink
import retrofit2.Response

internal suspend fun dashboardManagerPostNewCompanyLinkRequest(
    id: Int,
    newCompanyPost: CreateCompanyLink,
): Response<CompanyFilesItem> {
    return DashboardManager.dashboardService.postNewCompanyLink(
        id,
        newCompanyPost
    )
}
