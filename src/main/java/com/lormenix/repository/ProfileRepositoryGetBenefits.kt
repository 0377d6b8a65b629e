/*
 * Fetches benefits for the given employee ID; if that fetch throws, the listener is never invoked
 * and the exception propagates to the caller.
 */
package com.lormenix.repository

import com.lormenix.managers.ProfileManager
import com.lormenix.models.GeneralItems
import com.lormenix.models.profile.contracts.EmployeeBenefits
import com.lormenix.utils.Resource

suspend fun profileRepositoryGetBenefits(
    employeeId: Int,
    listener: suspend (Resource<GeneralItems<EmployeeBenefits>>) -> Unit
) = listener(ProfileManager.getBenefits(employeeId))
