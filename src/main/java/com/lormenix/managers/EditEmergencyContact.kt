/*
 * Updates an emergency contact by id through the shared profile service and returns the unchecked
 * Response.
 */
package com.lormenix.managers

import com.lormenix.api.models.dashboard.personal.PersonalEmergencyContact
import com.lormenix.models.profile.EmergencyContactRequest
import retrofit2.Response

suspend fun editEmergencyContact(
    emergencyContactId: Int,
    request: EmergencyContactRequest
): Response<PersonalEmergencyContact> {
    // The reply type comes from the dashboard personal models, not the profile package.
    return ProfileManager.profileService.editEmergencyContact(
        emergencyContactId,
        request
    )
}
