/*
 * Fetches one employee's personal profile by id from ProfileManager and forwards that Resource to
 * the listener.
 */
package com.lormenix.repository

import com.lormenix.api.models.dashboard.personal.PersonalResponse
import com.lormenix.managers.ProfileManager
import com.lormenix.utils.Resource

suspend fun ProfileRepository.getPersonalProfile(
    employeeId: Int,
    listener: suspend (Resource<PersonalResponse>) -> Unit
) {

    listener(ProfileManager.getPersonalProfile(employeeId))

}
