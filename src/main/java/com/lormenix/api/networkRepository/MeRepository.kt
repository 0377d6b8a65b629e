/*
 * Wraps the profile and settings calls of a MeDataSource in two shared helpers, so callers receive
 * Resource values instead of raw responses. getMe delivers its result to a callback and returns
 * the coroutine Job, while every other method returns a LiveData of Resource. No state is kept
 * beyond the injected data source, and each method builds its own request lambda from its
 * arguments.
 */
package com.lormenix.api.networkRepository

import androidx.lifecycle.LiveData
import com.lormenix.api.models.profile.ChangeLanguageRequest
import com.lormenix.api.models.profile.ChangePasswordRequest
import com.lormenix.api.models.profile.MeInfoResponse
import com.lormenix.api.models.profile.ResetPasswordRequest
import com.lormenix.api.models.settings.CheckPolicyResponce
import com.lormenix.api.models.settings.ForgotPassword
import com.lormenix.api.remote.MeDataSource
import com.lormenix.utils.Resource
import com.lormenix.utils.performGetOperationByLiveData
import com.lormenix.utils.performGetOperationByObserver
import kotlinx.coroutines.Job
import okhttp3.ResponseBody

class MeRepository(private val meDataSource: MeDataSource) {
    /**
     * The callback receives the Resource results, and the returned Job can be cancelled by the
     * caller to abandon the request.
     */
    fun getMe(observer: (Resource<MeInfoResponse>) -> Unit): Job =
    performGetOperationByObserver(
            networkCall = { meDataSource.getMeInfo() },
            observer
    )

    /**
     * The data source call is only passed as a lambda here, so the helper decides when it runs.
     */
    fun changePassword(request: ChangePasswordRequest): LiveData<Resource<ResponseBody>> =
        performGetOperationByLiveData(
            networkCall = { meDataSource.changePassword(request) }
        )

    fun resetPassword(
        request: ResetPasswordRequest
    ): LiveData<Resource<ResponseBody>> = performGetOperationByLiveData(
        networkCall = { meDataSource.resetPassword(request) }
    )

    /**
     * Both strings are forwarded unchanged, and in this order, to the data source.
     */
    fun userDetailsAndTokenExp(hash:String ,action:String): LiveData<Resource<ForgotPassword>> = performGetOperationByLiveData(
        networkCall = { meDataSource.userDetailsAndTokenExp(hash, action) }
    )
    fun checkPolicy(userName: String): LiveData<Resource<CheckPolicyResponce>> {
        return performGetOperationByLiveData(
            networkCall = { meDataSource.checkPolicy(userName) },
        )
    }
    /**
     * Uses the trailing-lambda form for the same networkCall argument the other methods name
     * explicitly.
     */
    fun changeLanguage(request: ChangeLanguageRequest):LiveData<Resource<ResponseBody>>
    = performGetOperationByLiveData {
        meDataSource.changeLanguage(request)
    }
}
