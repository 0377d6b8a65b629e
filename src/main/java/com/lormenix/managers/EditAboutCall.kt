/*
 * Sends an AboutRequest for the given nullable id to the profile service and returns its
 * About-typed response.
 */
package com.lormenix.managers

import com.lormenix.api.models.profile.AboutRequest
import com.lormenix.models.profile.About
import retrofit2.Response

suspend fun editAboutCall(id: Int?, details: AboutRequest): Response<About> {
    return ProfileManager.profileService.editAbout(id, details)
}
