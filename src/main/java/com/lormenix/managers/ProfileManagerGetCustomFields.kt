/*
 * Fetches custom field items by passing the optional filters string, null included, unchanged to
 * the profile service.
 */
package com.lormenix.managers

import com.lormenix.models.GeneralItems
import com.lormenix.models.profile.CustomFieldItem
import retrofit2.Response

internal suspend fun getCustomFields(filters: String?): Response<GeneralItems<CustomFieldItem>> =
    ProfileManager.profileService.getCustomFields(filters = filters)
