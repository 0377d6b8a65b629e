/*
 * Exposes login-related calls of AuthenticationService as suspend methods, each passing its
 * service call as a lambda to the inherited getResult so every result goes through the same
 * BaseDataSource handling. The class keeps no state beyond the injected service, and the methods
 * need no particular call order.
 */
package com.lormenix.api.remote

import com.lormenix.api.core.BaseDataSource
import com.lormenix.api.models.login.CodeRequest
import com.lormenix.api.models.login.FirstLogin
import com.lormenix.api.models.login.ForgotPasswordRequest
import com.lormenix.api.models.login.LoginRequest
import com.lormenix.api.models.login.LoginRequestSSO
import com.lormenix.services.AuthenticationService

/**
 * The service is supplied by the caller, so this class creates no network client of its own.
 */
class LoginRemoteDataSource(private val authenticationService: AuthenticationService) :
    BaseDataSource() {

    suspend fun getFirstLogin(request: FirstLogin) = getResult {
        authenticationService.firstLogin(request)
    }

    suspend fun checkPolicyFirstLogin(username: String) = getResult {
        authenticationService.checkPolicyFirstLogin(username)
    }

    suspend fun getLogin(request: LoginRequest) = getResult {
        authenticationService.login(request)
    }
    /**
     * Google and Microsoft sign-in take the same LoginRequestSSO type and differ only in which
     * service method they call.
     */
    suspend fun googleLoginSSO(request: LoginRequestSSO) = getResult {
        authenticationService.googleLoginSSO(request)
    }
    suspend fun microsoftLoginSSO(request: LoginRequestSSO) = getResult {
        authenticationService.microsoftLoginSSO(request)
    }

    suspend fun getSSOSettings() = getResult {
        authenticationService.getSSOSettings()
    }

    suspend fun getUserLogin(id: Int) =
        getResult { authenticationService.getUser(id) }

    suspend fun forgotPassword(request: ForgotPasswordRequest) = getResult {
        authenticationService.forgotPassword(request)
    }

    suspend fun checkDomain(path: String) = getResult {
        authenticationService.checkDomain(path)
    }

    suspend fun checkTermsAndConditions() = getResult {
        authenticationService.checkTermsAndConditions()
    }

    suspend fun getCode(request: CodeRequest) = getResult {
        authenticationService.code(request)
    }
}
