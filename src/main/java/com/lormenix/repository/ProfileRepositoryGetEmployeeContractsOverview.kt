/*
 * Asks ProfileManager for one employee's contracts overview on the given date and forwards that
 * Resource to the listener.
 */
package com.lormenix.repository

import com.lormenix.managers.ProfileManager
import com.lormenix.models.profile.contracts.Overview
import com.lormenix.utils.Resource

suspend fun ProfileRepository.getEmployeeContractsOverview(
    employeeId: Int,
    date: String,
    listener: suspend (Resource<Overview>) -> Unit
) {

    listener(ProfileManager.getEmployeeContractsOverview(employeeId, date))

}
