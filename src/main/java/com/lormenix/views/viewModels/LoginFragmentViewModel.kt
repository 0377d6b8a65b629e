/*
 * Passes login-related requests from the UI straight to the login repository obtained through
 * RestApi. Every public method returns the repository's LiveData of Resource unchanged, so the
 * caller observes the loading, success and error states itself, and this class keeps none of those
 * results.
 */
package com.lormenix.views.viewModels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lormenix.api.core.RestApi
import com.lormenix.api.models.login.FirstLogin
import com.lormenix.api.models.login.LoginRequest
import com.lormenix.api.models.login.LoginRequestSSO
import com.lormenix.api.models.login.LoginResponse
import com.lormenix.api.models.login.LoginSSOSettings
import com.lormenix.api.models.login.TermsAndConditions
import com.lormenix.api.models.settings.CheckPolicyResponce
import com.lormenix.api.models.user.User
import com.lormenix.utils.Resource

class LoginFragmentViewModel(private val application: Application) :
    AndroidViewModel(application) {

    private val termsAndConditions = MutableLiveData<TermsAndConditions>()
    val getTermsAndConditions: LiveData<TermsAndConditions> = termsAndConditions

    /**
     * RestApi and the repository are fetched again on every call rather than held in a field.
     */
    fun firstLogin(request: FirstLogin): LiveData<Resource<LoginResponse>> {
        return RestApi.getInstance(application).getLoginRepository(application).firstLogin(request)
    }

    fun checkPolicyFirstLogin(userName:String): LiveData<Resource<CheckPolicyResponce>> {
        return RestApi.getInstance(application).getLoginRepository(application).checkPolicyFirstLogin(userName)
    }

    fun login(mail: String, password: String): LiveData<Resource<LoginResponse>> {
        // Wraps mail and password in a LoginRequest whose third argument is always true on this
        // path.
        return RestApi.getInstance(application).getLoginRepository(application).getLogin(LoginRequest(mail, password, true))
    }

    /**
     * Google and Microsoft sign-in send the same LoginRequestSSO wrapper around the provider
     * token; only the repository method differs.
     */
    fun googleLoginSSO(tokenID:String): LiveData<Resource<LoginResponse>> {
        return RestApi.getInstance(application).getLoginRepository(application)
            .googleLoginSSO(LoginRequestSSO(tokenID))
    }

    fun microsoftLoginSSO(tokenID:String): LiveData<Resource<LoginResponse>> {
        return RestApi.getInstance(application).getLoginRepository(application)
            .microsoftLoginSSO(LoginRequestSSO(tokenID))
    }

    fun getSSOSettings(): LiveData<Resource<LoginSSOSettings>> {
        return RestApi.getInstance(application).getLoginRepository(application).getSSOSettings()
    }

    fun userInfo(id: Int): LiveData<Resource<User>> {
        return RestApi.getInstance(application).getLoginRepository(application).getUserLogin(id)
    }

    /**
     * The terms come back only through the returned LiveData, and nothing here stores them.
     */
    fun checkTermsAndConditions(): LiveData<Resource<TermsAndConditions>> {
        return RestApi.getInstance(application).getLoginRepository(application).checkTermsAndConditions()
    }
}
