/*
 * Removes an employee's profile picture through ProfileManager; each execute call runs the
 * deletion once and delivers its Resource to the listener.
 */
package com.lormenix.repository

import com.lormenix.managers.ProfileManager
import com.lormenix.utils.Resource
import okhttp3.ResponseBody

class DeleteProfilePictureCall(
    private val employeeId: Int,
    private val listener : suspend (Resource<ResponseBody>) -> Unit,
) {

    suspend fun execute() {

        val result = ProfileManager.deleteProfilePicture(employeeId)

        listener(result)

    }

}
