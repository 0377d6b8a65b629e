/*
 * Fetches the public profile for one employee id through the profile service.
 */
package com.lormenix.managers

import com.lormenix.models.profile.PublicProfile
import retrofit2.Response

internal suspend fun getPublicProfile(employeeId: Int): Response<PublicProfile> =
    ProfileManager.profileService.getPublicProfile(employeeId)
