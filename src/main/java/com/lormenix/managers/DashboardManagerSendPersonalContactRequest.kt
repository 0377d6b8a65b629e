/*
 * Sends contact details to the dashboard service with a nullable id that is passed through as
 * given, returning the raw Retrofit response unchanged.
 */
package com.lormenix.managers

import com.lormenix.api.models.profile.ContactRequest
import com.lormenix.models.profile.Contact
import retrofit2.Response

internal suspend fun dashboardManagerSendPersonalContactRequest(
    id: Int?,
    details: ContactRequest
): Response<Contact> {
    return DashboardManager.dashboardService.sendPersonalContact(
        id,
        details
    )
}
