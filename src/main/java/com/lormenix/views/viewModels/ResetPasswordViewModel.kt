/*
 * Passes the password reset flow straight through to the REST layer. Each method builds a
 * repository and returns that repository's LiveData unchanged, so the caller observes the result
 * and this view model holds no state. The reset, policy check and token lookup go to a server
 * chosen by the caller's domen through getDomenInstance.
 */
package com.lormenix.views.viewModels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.lormenix.api.core.RestApi
import com.lormenix.api.models.profile.ResetPasswordRequest
import com.lormenix.api.models.settings.CheckPolicyResponce
import com.lormenix.api.models.settings.ForgotPassword
import com.lormenix.api.models.user.User
import com.lormenix.utils.Resource

import okhttp3.ResponseBody

class ResetPasswordViewModel(application: Application) : AndroidViewModel(application) {

    fun resetPassword(request: ResetPasswordRequest, domen: String): LiveData<Resource<ResponseBody>> {
        return RestApi.getDomenInstance(getApplication(), domen).meApiRepository(getApplication()).resetPassword(request)
    }

    fun checkPolicy(userName: String, domen: String): LiveData<Resource<CheckPolicyResponce>> {
        return RestApi.getDomenInstance(getApplication(), domen).meApiRepository(getApplication()).checkPolicy(userName)
    }

    /**
     * Unlike the other methods, takes no domen and uses getInstance, so the lookup reaches the
     * default server rather than the one passed to the other calls.
     */
    fun userInfo(id: Int): LiveData<Resource<User>> {
        return RestApi.getInstance(getApplication()).getLoginRepository(getApplication()).getUserLogin(id)
    }

    fun userDetailsAndTokenExp(hash: String, action: String, domen: String): LiveData<Resource<ForgotPassword>> {
        return RestApi.getDomenInstance(getApplication(), domen).meApiRepository(getApplication()).userDetailsAndTokenExp(hash, action)
    }
}
