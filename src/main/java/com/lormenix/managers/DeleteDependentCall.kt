/*
 * Deletes a dependent by id through the profile service and hands back the Retrofit response.
 */
package com.lormenix.managers

import okhttp3.ResponseBody
import retrofit2.Response

suspend fun deleteDependentCall(dependentId: Int): Response<ResponseBody> {
    return ProfileManager.profileService.deleteDependent(dependentId)
}
