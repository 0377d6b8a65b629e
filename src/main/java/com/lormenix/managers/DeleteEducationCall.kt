/*
 * Deletes an education entry by id through the profile service and returns the raw response.
 */
package com.lormenix.managers

import okhttp3.ResponseBody
import retrofit2.Response

suspend fun deleteEducationCall(educationId: Int): Response<ResponseBody> {
    return ProfileManager.profileService.deleteEducation(educationId)
}
