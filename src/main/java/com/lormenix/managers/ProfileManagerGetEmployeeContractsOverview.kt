/*
 * Requests an employee's contracts overview, passing the optional date string through as given,
 * null included.
 */
package com.lormenix.managers

import com.lormenix.models.profile.contracts.Overview
import retrofit2.Response

internal suspend fun getEmployeeContractsOverview(
    employeeId: Int,
    date: String?
): Response<Overview> =
    ProfileManager.profileService.getEmployeeContractsOverview(employeeId, date)
