/*
 * Fetches identification document types, typed as generic item objects, and hands the service's
 * Response straight back.
 */
package com.lormenix.managers

import com.lormenix.api.models.createRequests.GeneralItemObject
import com.lormenix.models.GeneralItems
import retrofit2.Response

internal suspend fun getIdentificationDocumentTypes(): Response<GeneralItems<GeneralItemObject>> =
    ProfileManager.profileService.getIdentificationDocumentTypes()
