/*
 * Gets an employee's public profile from ProfileManager by id and passes the Resource on to the
 * listener.
 */
package com.lormenix.repository

import com.lormenix.managers.ProfileManager
import com.lormenix.models.profile.PublicProfile
import com.lormenix.utils.Resource

suspend fun ProfileRepository.getPublicProfile(
    employeeId: Int,
    listener: suspend (Resource<PublicProfile>) -> Unit
) {

    listener(ProfileManager.getPublicProfile(employeeId))

}
