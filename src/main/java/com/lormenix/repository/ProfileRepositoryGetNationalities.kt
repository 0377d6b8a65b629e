/*
 * Fetches the nationality list from ProfileManager and, once it returns, hands that Resource to
 * the suspending listener.
 */
package com.lormenix.repository

import com.lormenix.managers.ProfileManager
import com.lormenix.models.GeneralItems
import com.lormenix.models.profile.Nationality
import com.lormenix.utils.Resource

suspend fun ProfileRepository.getNationalities(
    listener: suspend (Resource<GeneralItems<Nationality>>) -> Unit
) {

    listener(ProfileManager.getNationalities())

}
