/*
 * Loads identification document types from ProfileManager and passes the Resource to the listener.
 */
package com.lormenix.repository

import com.lormenix.api.models.createRequests.GeneralItemObject
import com.lormenix.managers.ProfileManager
import com.lormenix.models.GeneralItems
import com.lormenix.utils.Resource

suspend fun ProfileRepository.getIdentificationDocumentTypes(
    listener: suspend (Resource<GeneralItems<GeneralItemObject>>) -> Unit
) {

    // If the manager call throws, the listener is never called.
    listener(ProfileManager.getIdentificationDocumentTypes())

}
