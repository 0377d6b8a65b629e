/*
 * Hands the religions lookup straight to profileService and returns the raw Retrofit response.
 */
package com.lormenix.managers

import com.lormenix.models.GeneralItems
import com.lormenix.models.profile.Religion
import retrofit2.Response

internal suspend fun ProfileManager.getReligionsResponse(): Response<GeneralItems<Religion>> =
    profileService.getReligions()
