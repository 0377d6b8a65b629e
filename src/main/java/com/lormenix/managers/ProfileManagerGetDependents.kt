/*
 * Requests the dependents of the given employee id from the profile service.
 */
package com.lormenix.managers

import com.lormenix.models.profile.DependentResponse
import retrofit2.Response

internal suspend fun getDependents(employeeId: Int): Response<DependentResponse> =
    ProfileManager.profileService.getDependents(employeeId)
