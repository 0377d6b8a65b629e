/*
 * Exposes the login screen's remote operations to the UI as LiveData: a domain check,
 * email/password login, Google and Microsoft token login, user lookup, SSO settings and terms and
 * conditions. Each public method posts a loading Resource. It then launches a coroutine in
 * viewModelScope that calls the matching LoginRepository method and posts whatever Resource the
 * repository's callback delivers. Every method returns the same backing LiveData on each call, so
 * an observer sees all later results for that operation.
 */
package com.lormenix.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lormenix.api.models.domainCheck.DomainCheck
import com.lormenix.api.models.login.LoginRequest
import com.lormenix.api.models.login.LoginRequestSSO
import com.lormenix.api.models.login.LoginResponse
import com.lormenix.api.models.login.LoginSSOSettings
import com.lormenix.api.models.login.TermsAndConditions
import com.lormenix.api.models.user.User
import com.lormenix.repository.LoginRepository
import com.lormenix.utils.Resource

import kotlinx.coroutines.launch

class LoginViewModel(
    val repository: LoginRepository
) : ViewModel() {

    private val domainCheckLiveData = MutableLiveData<Resource<DomainCheck>>()
    /**
     * Shared by doLogin, googleLoginSSO and microsoftLoginSSO, so observers of any login method
     * also receive results of the others.
     */
    private val loginResponseLiveData = MutableLiveData<Resource<LoginResponse>>()
    private val userLiveData = MutableLiveData<Resource<User>>()
    private val loginSSOSettingsLiveData = MutableLiveData<Resource<LoginSSOSettings>>()
    private val termsAndCondLiveData = MutableLiveData<Resource<TermsAndConditions>>()

    fun checkDomain(path: String?): LiveData<Resource<DomainCheck>> {
        if (path.isNullOrEmpty()) {
            // A null or empty path starts no request and posts null instead of a Resource, so
            // observers must handle a null value.
            domainCheckLiveData.postValue(null)
            return domainCheckLiveData
        }
        // postValue delivers on the main thread later; if the repository callback posts before
        // that, LiveData keeps only the newest value and this loading state may never be seen.
        domainCheckLiveData.postValue(Resource.loading())

        // Coroutines in viewModelScope are cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            repository.checkDomain(path) { resource ->
                domainCheckLiveData.postValue(resource)
            }
        }

        return domainCheckLiveData
    }

    fun doLogin(mail: String, password: String): LiveData<Resource<LoginResponse>> {
        loginResponseLiveData.postValue(Resource.loading())

        viewModelScope.launch {
            val loginRequest = LoginRequest(
                username = mail,
                password = password,
                rememberMe = true
            )

            repository.getLogin(loginRequest) { resource ->
                loginResponseLiveData.postValue(resource)
            }
        }

        return loginResponseLiveData
    }

    fun getUserInfo(id: Int): LiveData<Resource<User>> {
        userLiveData.postValue(Resource.loading())
        viewModelScope.launch {
            repository.getUserInfo(id) { resource ->
                userLiveData.postValue(resource)
            }
        }

        return userLiveData
    }

    fun googleLoginSSO(tokenID: String): LiveData<Resource<LoginResponse>> {
        loginResponseLiveData.postValue(Resource.loading())

        viewModelScope.launch {
            // Google and Microsoft tokens use the same request type; only the repository call
            // differs.
            val loginRequest = LoginRequestSSO(idToken = tokenID)

            repository.googleLoginSSO(loginRequest) { resource ->
                loginResponseLiveData.postValue(resource)
            }
        }

        return loginResponseLiveData
    }

    fun microsoftLoginSSO(tokenID: String): LiveData<Resource<LoginResponse>> {
        loginResponseLiveData.postValue(Resource.loading())

        viewModelScope.launch {
            val loginRequest = LoginRequestSSO(idToken = tokenID)

            repository.microsoftLoginSSO(loginRequest) { resource ->
                loginResponseLiveData.postValue(resource)
            }
        }

        return loginResponseLiveData
    }

    /**
     * Takes no input, so each call re-fetches and overwrites the previous settings value.
     */
    fun getSSOSettings(): LiveData<Resource<LoginSSOSettings>> {
        loginSSOSettingsLiveData.postValue(Resource.loading())
        viewModelScope.launch {
            repository.getSSOSettings { resource ->
                loginSSOSettingsLiveData.postValue(resource)
            }
        }

        return loginSSOSettingsLiveData
    }


    /**
     * Like getSSOSettings, each call re-fetches and replaces the last posted result.
     */
    fun checkTermsAndConditions(): LiveData<Resource<TermsAndConditions>> {
        termsAndCondLiveData.postValue(Resource.loading())
        viewModelScope.launch {
            repository.checkTermsAndConditions{ resource ->
                termsAndCondLiveData.postValue(resource)
            }
        }

        return termsAndCondLiveData
    }
}
