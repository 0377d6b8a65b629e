/*
 * Deletes an education entry by id through ProfileManager; execute suspends for the result, then
 * waits for the listener before returning.
 */
package com.lormenix.repository

import com.lormenix.managers.ProfileManager
import com.lormenix.utils.Resource
import okhttp3.ResponseBody

class DeleteEducationCall(
    private val educationId: Int,
    private val listener : suspend (Resource<ResponseBody>) -> Unit,
) {

    suspend fun execute() {

        val result = ProfileManager.deleteEducation(educationId)

        listener(result)

    }

}
