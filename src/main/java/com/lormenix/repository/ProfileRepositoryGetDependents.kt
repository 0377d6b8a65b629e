/*
 * Unlike its neighbours, the listener receives a DependentResponse rather than a GeneralItems
 * wrapper, fetched by employee ID.
 */
package com.lormenix.repository

import com.lormenix.managers.ProfileManager
import com.lormenix.models.profile.DependentResponse
import com.lormenix.utils.Resource

suspend fun profileRepositoryGetDependents(
    employeeId: Int,
    listener: suspend (Resource<DependentResponse>) -> Unit
) = listener(ProfileManager.getDependents(employeeId))
