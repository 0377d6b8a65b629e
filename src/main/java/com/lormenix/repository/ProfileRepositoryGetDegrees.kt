/*
 * Gets ProfileManager's degree result and suspends in the listener with it, so the function's
 * value is whatever the listener returns.
 */
package com.lormenix.repository

import com.lormenix.managers.ProfileManager
import com.lormenix.models.GeneralItems
import com.lormenix.models.profile.Degree
import com.lormenix.utils.Resource

suspend fun profileRepositoryGetDegrees(
    listener: suspend (Resource<GeneralItems<Degree>>) -> Unit
) = listener(ProfileManager.getDegrees())
