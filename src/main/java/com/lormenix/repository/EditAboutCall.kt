/*
 * Sends an AboutRequest for the given id through ProfileManager and passes the About it gets back,
 * wrapped in a Resource, to the suspend listener.
 */
package com.lormenix.repository

import com.lormenix.api.models.profile.AboutRequest
import com.lormenix.managers.ProfileManager
import com.lormenix.models.profile.About
import com.lormenix.utils.Resource

class EditAboutCall(
    private val id: Int,
    private val details: AboutRequest,
    private val listener: suspend (Resource<About>) -> Unit
) {

    suspend fun execute() {

        val result = ProfileManager.editAbout(id, details)

        listener(result)
    }

}
