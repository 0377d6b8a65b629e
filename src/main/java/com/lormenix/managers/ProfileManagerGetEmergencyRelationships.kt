/*
 * Fetches the relationship options for emergency contacts via the profile service and returns the
 * Retrofit Response unchanged.
 */
package com.lormenix.managers

import com.lormenix.models.GeneralItems
import com.lormenix.models.profile.Relationship
import retrofit2.Response

internal suspend fun getEmergencyRelationships(): Response<GeneralItems<Relationship>> =
    ProfileManager.profileService.getEmergencyRelationships()
