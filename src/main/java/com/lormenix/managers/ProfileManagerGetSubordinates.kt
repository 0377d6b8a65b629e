/*
 * Fetches subordinates for an employee id via profileService and returns the raw Retrofit
 * response.
 */
package com.lormenix.managers

import com.lormenix.models.SubordinatesResponse
import retrofit2.Response

internal suspend fun ProfileManager.getSubordinatesResponse(employeeId: Int): Response<SubordinatesResponse> =
    profileService.getSubordinates(employeeId)
