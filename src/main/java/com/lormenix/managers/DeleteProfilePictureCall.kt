/*
 * Removes an employee's profile picture through the profile service and returns the raw Retrofit
 * response.
 */
package com.lormenix.managers

import okhttp3.ResponseBody
import retrofit2.Response

suspend fun deleteProfilePictureCall(employeeId: Int): Response<ResponseBody> {
    return ProfileManager.profileService.deleteProfilePicture(employeeId)
}
