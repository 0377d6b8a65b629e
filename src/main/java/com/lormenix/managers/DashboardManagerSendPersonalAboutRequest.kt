/*
 * Forwards about-section details to the dashboard service and returns its raw response; the id is
 * nullable and passed through as given.
 */
package com.lormenix.managers

import com.lormenix.api.models.profile.AboutRequest
import com.lormenix.models.profile.PersonalAbout
import retrofit2.Response

internal suspend fun dashboardManagerSendPersonalAboutRequest(
    id: Int?,
    details: AboutRequest
): Response<PersonalAbout> {
    return DashboardManager.dashboardService.sendPersonalAbout(
        id,
        details
    )
}
