/*
 * Passes the nullable id and filters to getFolderRecords, always with a fixed third argument of
 * 100.
 */
package com.lormenix.managers

import com.lormenix.api.models.dashboard.companyFiles.CompanyFilesResponse
import retrofit2.Response

suspend fun folderRecordsRequest(id: Int?, filters: String?): Response<CompanyFilesResponse> {
    return DashboardManager.dashboardService.getFolderRecords(id, filters, 100)
}
