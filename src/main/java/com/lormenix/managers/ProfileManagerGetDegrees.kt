/*
 * Suspends while the profile service fetches the degree list, then returns its Retrofit Response
 * unchanged.
 */
package com.lormenix.managers

import com.lormenix.models.GeneralItems
import com.lormenix.models.profile.Degree
import retrofit2.Response

internal suspend fun getDegrees(): Response<GeneralItems<Degree>> =
    ProfileManager.profileService.getDegrees()
