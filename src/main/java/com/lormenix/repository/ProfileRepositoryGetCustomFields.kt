/*
 * The filters string goes as-is to ProfileManager, with no parsing or validation here, and the
 * result is handed to the listener.
 */
package com.lormenix.repository

import com.lormenix.managers.ProfileManager
import com.lormenix.models.GeneralItems
import com.lormenix.models.profile.CustomFieldItem
import com.lormenix.utils.Resource

suspend fun profileRepositoryGetCustomFields(
    filters: String,
    listener: suspend (Resource<GeneralItems<CustomFieldItem>>) -> Unit
) = listener(ProfileManager.getCustomFields(filters))
