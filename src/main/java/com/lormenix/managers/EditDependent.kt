/*
 * Forwards a dependent edit, keyed by dependent id, to ProfileManager's shared profile service and
 * returns the unchecked Retrofit Response.
 */
package com.lormenix.managers

import com.lormenix.models.profile.Dependent
import com.lormenix.models.profile.DependentRequest
import retrofit2.Response

suspend fun editDependent(
    dependentId: Int,
    request: DependentRequest
): Response<Dependent> {
    return ProfileManager.profileService.editDependent(
        dependentId,
        request
    )
}
