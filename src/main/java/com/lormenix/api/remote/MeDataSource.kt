/*
 * Exposes the profile and account endpoints of MeService as suspend functions, each passing its
 * service call as a lambda to the inherited getResult, so callers receive a Resource instead of
 * the raw service result. The class keeps no state beyond the injected service, so its methods can
 * be called in any order.
 */
package com.lormenix.api.remote

import com.lormenix.api.core.BaseDataSource
import com.lormenix.api.models.profile.ChangeLanguageRequest
import com.lormenix.api.models.profile.ChangePasswordRequest
import com.lormenix.api.models.profile.MeInfoResponse
import com.lormenix.api.models.profile.ResetPasswordRequest
import com.lormenix.api.models.settings.CheckPolicyResponce
import com.lormenix.api.models.settings.ForgotPassword
import com.lormenix.services.MeService
import com.lormenix.utils.Resource
import okhttp3.ResponseBody

class MeDataSource(private val meService: MeService) : BaseDataSource() {
    suspend fun getMeInfo(): Resource<MeInfoResponse> = getResult { meService.meInfo() }
    /**
     * Endpoints with no typed reply hand back the raw ResponseBody inside the Resource.
     */
    suspend fun changePassword(request: ChangePasswordRequest): Resource<ResponseBody> =
        getResult { meService.changePassword(request) }

    suspend fun resetPassword(request: ResetPasswordRequest): Resource<ResponseBody> =
        getResult { meService.resetPassword(request) }

    /**
     * Both hash and action go to the service unchanged, with no checking here.
     */
    suspend fun userDetailsAndTokenExp(hash: String, action: String): Resource<ForgotPassword> =
        getResult { meService.userDetailsAndTokenExp(hash, action) }

    suspend fun checkPolicy(userName: String): Resource<CheckPolicyResponce> = getResult { meService.checkPolicy(userName) }
    suspend fun changeLanguage(request: ChangeLanguageRequest): Resource<ResponseBody> =
        getResult { meService.changeLanguage(request) }
}
