/*
 * Deletes one dependent by id through ProfileManager, then hands the resulting Resource straight
 * to the suspend listener.
 */
package com.lormenix.repository

import com.lormenix.managers.ProfileManager
import com.lormenix.utils.Resource
import okhttp3.ResponseBody

class DeleteDependentCall(
    private val dependentId: Int,
    private val listener : suspend (Resource<ResponseBody>) -> Unit,
) {

    suspend fun execute() {

        val result = ProfileManager.deleteDependent(dependentId)

        listener(result)

    }

}
