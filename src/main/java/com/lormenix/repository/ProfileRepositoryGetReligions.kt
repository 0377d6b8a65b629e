/*
 * Loads the religion list from ProfileManager, and the listener receives that Resource in the
 * calling coroutine after the fetch finishes.
 */
package com.lormenix.repository

import com.lormenix.managers.ProfileManager
import com.lormenix.models.GeneralItems
import com.lormenix.models.profile.Religion
import com.lormenix.utils.Resource

suspend fun ProfileRepository.getReligions(
    listener: suspend (Resource<GeneralItems<Religion>>) -> Unit
) {

    listener(ProfileManager.getReligions())

}
