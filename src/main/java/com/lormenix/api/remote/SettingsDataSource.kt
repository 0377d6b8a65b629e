/*
 * Deletes a token by id by wrapping the SettingsService call in getResult inherited from
 * BaseDataSource.
 */
package com.lormenix.api.remote

import com.lormenix.api.core.BaseDataSource
import com.lormenix.services.SettingsService

class SettingsDataSource constructor(
    private val settingsService: SettingsService
) : BaseDataSource() {

    suspend fun deleteToken(id: Int) = getResult { settingsService.deleteToken(id) }
}
