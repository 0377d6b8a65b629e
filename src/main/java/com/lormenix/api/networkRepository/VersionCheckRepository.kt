/*
 * Hands the version-check remote call to performGetOperationByLiveData, so getVersion returns that
 * helper's result instead of taking an observer callback.
 */
package com.lormenix.api.networkRepository

import com.lormenix.api.models.versionCheck.VersionCheck
import com.lormenix.api.remote.VersionCheckRemoteDataSource
import com.lormenix.utils.performGetOperationByLiveData
import com.lormenix.utils.Resource

class VersionCheckRepository(private val remoteDataSource: VersionCheckRemoteDataSource) {
    fun getVersion() = performGetOperationByLiveData(networkCall = { remoteDataSource.getVersion() })
}
