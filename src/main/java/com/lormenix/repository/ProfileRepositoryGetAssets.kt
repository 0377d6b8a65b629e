/*
 * Passes the Resource that ProfileManager returns for one employee's assets straight to the
 * suspending listener, which is called exactly once.
 */
package com.lormenix.repository

import com.lormenix.managers.ProfileManager
import com.lormenix.models.AssetsItem
import com.lormenix.models.GeneralItems
import com.lormenix.utils.Resource

suspend fun profileRepositoryGetAssets(
    employeeId: Int,
    listener: suspend (Resource<GeneralItems<AssetsItem>>) -> Unit
) = listener(ProfileManager.getAssets(employeeId))
