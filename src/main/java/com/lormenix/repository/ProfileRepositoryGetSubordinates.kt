/*
 * Fetches the subordinates of the given employee id from ProfileManager and delivers that Resource
 * to the listener.
 */
package com.lormenix.repository

import com.lormenix.managers.ProfileManager
import com.lormenix.models.SubordinatesResponse
import com.lormenix.utils.Resource

suspend fun ProfileRepository.getSubordinates(
    employeeId: Int,
    listener: suspend (Resource<SubordinatesResponse>) -> Unit
) {

    listener(ProfileManager.getSubordinates(employeeId))

}
