/*
 * Loads an employee's assets, wrapped in GeneralItems, from the shared profile service without
 * inspecting the Response.
 */
package com.lormenix.managers

import com.lormenix.models.AssetsItem
import com.lormenix.models.GeneralItems
import retrofit2.Response

suspend fun getAssets(
    employeeId: Int
): Response<GeneralItems<AssetsItem>> {
    return ProfileManager.profileService.getAssets(employeeId)
}
