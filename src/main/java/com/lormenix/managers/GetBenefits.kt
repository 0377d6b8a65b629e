/*
 * Retrieves an employee's benefits as GeneralItems of EmployeeBenefits from the profile service,
 * and callers must check the Response.
 */
package com.lormenix.managers

import com.lormenix.models.GeneralItems
import com.lormenix.models.profile.contracts.EmployeeBenefits
import retrofit2.Response

suspend fun getBenefits(
    employeeId: Int
): Response<GeneralItems<EmployeeBenefits>> {
    return ProfileManager.profileService.getBenefits(employeeId)
}
