/*
 * Fetches account settings from the shared profile service as a raw Response.
 */
package com.lormenix.managers

import com.lormenix.models.AccountSettings
import retrofit2.Response

suspend fun getAccountSettings(): Response<AccountSettings> {
    return ProfileManager.profileService.getAccountSettings()
}
