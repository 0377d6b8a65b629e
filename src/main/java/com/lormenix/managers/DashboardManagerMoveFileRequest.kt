/*
 * Forwards a move-file request unchanged to the dashboard service and returns the raw Retrofit
 * response, with no wrapping or error handling.
 */
package com.lormenix.managers

import com.lormenix.api.models.dashboard.companyFiles.CompanyFilesItem
import com.lormenix.api.models.dashboard.companyFiles.MoveFiles
import retrofit2.Response

internal suspend fun dashboardManagerMoveFileRequest(
    fileToMove: MoveFiles
): Response<CompanyFilesItem> {
    return DashboardManager.dashboardService.moveFile(
        fileToMove
    )
}
