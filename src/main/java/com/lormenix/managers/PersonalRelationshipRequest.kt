/*
 * Returns the Retrofit Response of getPersonalRelationship directly; callers must check its
 * success and body themselves.
 */
package com.lormenix.managers

import com.lormenix.api.models.dashboard.personal.PersonalRelationship
import retrofit2.Response

suspend fun personalRelationshipRequest(): Response<PersonalRelationship> {
        return DashboardManager.dashboardService.getPersonalRelationship()
}
