/*
 * Gives the app one place to make its login-related server calls as suspend functions. Each
 * function hands one call on a shared AuthenticationService to the inherited getResult as a
 * lambda, and returns the Resource that getResult produces. Nothing here enforces an order of
 * calls; callers choose which step comes next.
 */
package com.lormenix.managers

import com.lormenix.api.core.BaseDataSource
import com.lormenix.api.models.domainCheck.DomainCheck
import com.lormenix.api.models.login.CodeRequest
import com.lormenix.api.models.login.CodeResponse
import com.lormenix.api.models.login.FirstLogin
import com.lormenix.api.models.login.ForgotPasswordRequest
import com.lormenix.api.models.login.LoginRequest
import com.lormenix.api.models.login.LoginRequestSSO
import com.lormenix.api.models.login.LoginResponse
import com.lormenix.api.models.login.LoginSSOSettings
import com.lormenix.api.models.login.TermsAndConditions
import com.lormenix.api.models.settings.CheckPolicyResponce
import com.lormenix.api.models.user.User
import com.lormenix.repository.RetrofitServicesFactory
import com.lormenix.services.AuthenticationService
import com.lormenix.utils.Resource

/**
 * As a Kotlin object this is a single instance created on first access, so the service below is
 * built once for the process.
 */
object LoginManager : BaseDataSource() {

    /**
     * Every function here sends its request through this one service from RetrofitServicesFactory.
     */
    private val authenticationService: AuthenticationService =
        RetrofitServicesFactory().getAuthenticationService()

    suspend fun getFirstLogin(request: FirstLogin): Resource<LoginResponse> {
        // The request runs inside the lambda, so getResult decides how its outcome or failure is
        // reported.
        return getResult { authenticationService.firstLogin(request) }
    }

    suspend fun checkPolicyFirstLogin(username: String): Resource<CheckPolicyResponce> {
        return getResult { authenticationService.checkPolicyFirstLogin(username) }
    }

    suspend fun getLogin(request: LoginRequest): Resource<LoginResponse> {
        return getResult { authenticationService.login(request) }
    }

    suspend fun googleLoginSSO(request: LoginRequestSSO): Resource<LoginResponse> {
        return getResult { authenticationService.googleLoginSSO(request) }
    }

    suspend fun microsoftLoginSSO(request: LoginRequestSSO): Resource<LoginResponse> {
        return getResult { authenticationService.microsoftLoginSSO(request) }
    }

    suspend fun getSSOSettings(): Resource<LoginSSOSettings> {
        return getResult { authenticationService.getSSOSettings() }
    }

    /**
     * The id is forwarded unchanged; nothing here checks that it is positive.
     */
    suspend fun getUserLogin(id: Int): Resource<User> {
        return getResult { authenticationService.getUser(id) }
    }

    suspend fun forgotPassword(request: ForgotPasswordRequest): Resource<LoginResponse> {
        return getResult { authenticationService.forgotPassword(request) }
    }

    suspend fun checkDomain(path: String): Resource<DomainCheck> {
        return getResult { authenticationService.checkDomain(path) }
    }

    suspend fun checkTermsAndConditions(): Resource<TermsAndConditions> {
        return getResult { authenticationService.checkTermsAndConditions() }
    }

    suspend fun getCode(request: CodeRequest): Resource<CodeResponse> {
        // As with the other functions, the result is only the service call plus getResult's
        // wrapping.
        return getResult { authenticationService.code(request) }
    }
}
