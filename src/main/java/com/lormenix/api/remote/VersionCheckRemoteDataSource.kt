/*
 * Fetches version-check data through VersionCheckService, wrapping the single call in the
 * inherited getResult so it returns a Resource.
 */
package com.lormenix.api.remote

import com.lormenix.api.core.BaseDataSource
import com.lormenix.api.models.versionCheck.VersionCheck
import com.lormenix.services.VersionCheckService
import com.lormenix.utils.Resource

class VersionCheckRemoteDataSource(private val versionCheckService: VersionCheckService) :
    BaseDataSource() {
    suspend fun getVersion(): Resource<VersionCheck> =
        getResult { versionCheckService.versionCheck() }
}
