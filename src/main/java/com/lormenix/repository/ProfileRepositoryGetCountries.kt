/*
 * Takes no arguments besides the listener, and ProfileManager's country result is forwarded to it
 * unchanged.
 */
package com.lormenix.repository

import com.lormenix.api.models.dashboard.personal.Country
import com.lormenix.managers.ProfileManager
import com.lormenix.models.GeneralItems
import com.lormenix.utils.Resource

suspend fun profileRepositoryGetCountries(
    listener: suspend (Resource<GeneralItems<Country>>) -> Unit
) = listener(ProfileManager.getCountries())
