/*
 * Submits an education entry edit by id to the shared profile service, leaving success and error
 * handling to callers.
 */
package com.lormenix.managers

import com.lormenix.models.profile.Education
import com.lormenix.models.profile.EducationRequest
import retrofit2.Response

suspend fun editEducation(
    educationId: Int,
     request: EducationRequest
): Response<Education> {

    return ProfileManager.profileService.editEducation(
        educationId,
        request
    )
}
