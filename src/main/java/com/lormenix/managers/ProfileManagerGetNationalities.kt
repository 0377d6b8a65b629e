/*
 * Fetches the nationality list from the profile service and leaves status and body checks to
 * callers.
 */
package com.lormenix.managers

import com.lormenix.models.GeneralItems
import com.lormenix.models.profile.Nationality
import retrofit2.Response

internal suspend fun getNationalities(): Response<GeneralItems<Nationality>> =
    ProfileManager.profileService.getNationalities()
