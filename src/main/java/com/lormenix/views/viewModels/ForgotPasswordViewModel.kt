/*
 * Sends a ForgotPasswordRequest built from the given mail through the login repository and hands
 * back the repository's LiveData of Resource<LoginResponse> for the caller to observe.
 */
package com.lormenix.views.viewModels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.lormenix.api.core.RestApi
import com.lormenix.api.models.login.ForgotPasswordRequest
import com.lormenix.api.models.login.LoginResponse
import com.lormenix.utils.Resource

class ForgotPasswordViewModel(application: Application): AndroidViewModel(application) {
    fun forgotPasswordCall(mail: String): LiveData<Resource<LoginResponse>> {
        return RestApi.getInstance(getApplication()).getLoginRepository(getApplication()).forgotPassword(ForgotPasswordRequest(mail))
    }

}
