/*
 * Fetches the personal profile for an employee id; callers must check the Response's success and
 * body.
 */
package com.lormenix.managers

import com.lormenix.api.models.dashboard.personal.PersonalResponse
import retrofit2.Response

internal suspend fun getPersonalProfile(employeeId: Int): Response<PersonalResponse> =
    ProfileManager.profileService.getPersonalProfile(employeeId)
