/*
 * Fetches the country list, wrapped in GeneralItems, from ProfileManager's shared profile service
 * inside a coroutine.
 */
package com.lormenix.managers

import com.lormenix.api.models.dashboard.personal.Country
import com.lormenix.models.GeneralItems
import retrofit2.Response

suspend fun getCountries(): Response<GeneralItems<Country>> {
    return ProfileManager.profileService.getCountries()
}
