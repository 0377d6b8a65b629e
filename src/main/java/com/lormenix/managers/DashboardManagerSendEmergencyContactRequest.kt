/*
 * Posts emergency contact details for the given id through the dashboard service and hands back
 * the raw Retrofit response, unwrapped.
 */
package com.lormenix.managers

import com.lormenix.api.models.dashboard.personal.PersonalEmergencyContact
import com.lormenix.api.models.dashboard.personal.SendPersonalEmergencyContact
import retrofit2.Response

internal suspend fun dashboardManagerSendEmergencyContactRequest(
    id: Int,
    details: SendPersonalEmergencyContact
): Response<PersonalEmergencyContact> {
    return DashboardManager.dashboardService.sendEmergencyContact(
        id,
        details
    )
}
