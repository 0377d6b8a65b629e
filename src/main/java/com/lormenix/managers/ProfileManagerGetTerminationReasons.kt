/*
 * Passes the employee id and date unchanged to profileService and returns the raw Retrofit
 * termination-reasons response.
 */
package com.lormenix.managers

import com.example.example.NewTerminationReasons
import com.lormenix.models.GeneralItems
import retrofit2.Response

internal suspend fun ProfileManager.getTerminationReasonsResponse(
    employeeId: Int,
    date: String
): Response<GeneralItems<NewTerminationReasons>> =
    profileService.getTerminationReasons(employeeId, date)
