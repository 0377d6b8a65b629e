/*
 * Fetches the relationship options for dependents through the shared profile service and returns
 * its Response.
 */
package com.lormenix.managers

import com.lormenix.models.GeneralItems
import com.lormenix.models.profile.Relationship
import retrofit2.Response

internal suspend fun getDependentRelationships(): Response<GeneralItems<Relationship>> =
    ProfileManager.profileService.getDependentRelationships()
