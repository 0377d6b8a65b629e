/*
 * Forwards an avatar payload for the given employee id to the dashboard service and returns its
 * raw Retrofit response, with no error handling.
 */
package com.lormenix.managers

import com.lormenix.api.models.dashboard.personal.AvatarSend
import com.lormenix.api.models.dashboard.personal.ChangeProfilePicture
import retrofit2.Response

internal suspend fun dashboardManagerUploadAvatarRequest(
    employeeId: Int,
    details: AvatarSend
): Response<ChangeProfilePicture> {
    return DashboardManager.dashboardService.uploadAvatar(
        employeeId,
        details
    )
}
