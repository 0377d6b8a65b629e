/*
 * Login, single sign-on, password-recovery, domain and terms checks are each forwarded to the
 * remote data source and wrapped in performGetOperationByLiveData. The methods hold no state and
 * need no call order.
 */
package com.lormenix.api.networkRepository

import com.lormenix.api.models.login.CodeRequest
import com.lormenix.api.models.login.FirstLogin
import com.lormenix.api.models.login.ForgotPasswordRequest
import com.lormenix.api.models.login.LoginRequest
import com.lormenix.api.models.login.LoginRequestSSO
import com.lormenix.api.remote.LoginRemoteDataSource
import com.lormenix.utils.performGetOperationByLiveData

/**
 * The only dependency is the injected remote data source, which every method reaches through a
 * lambda.
 */
class LogInRepository(private val remoteDataSource: LoginRemoteDataSource){

    /**
     * The remote call sits inside a lambda, so it runs only when performGetOperationByLiveData
     * invokes it, not when firstLogin returns.
     */
    fun firstLogin(request: FirstLogin) = performGetOperationByLiveData { remoteDataSource.getFirstLogin(request) }

    fun checkPolicyFirstLogin (userName : String) = performGetOperationByLiveData { remoteDataSource.checkPolicyFirstLogin(userName) }

    fun getLogin(request: LoginRequest) = performGetOperationByLiveData { remoteDataSource.getLogin(request) }

    fun googleLoginSSO(request: LoginRequestSSO) = performGetOperationByLiveData { remoteDataSource.googleLoginSSO(request) }

    fun microsoftLoginSSO(request: LoginRequestSSO) = performGetOperationByLiveData { remoteDataSource.microsoftLoginSSO(request) }

    fun getSSOSettings() = performGetOperationByLiveData { remoteDataSource.getSSOSettings() }

    /**
     * The id is captured by the lambda and reaches getUserLogin unchanged.
     */
    fun getUserLogin(id: Int) = performGetOperationByLiveData { remoteDataSource.getUserLogin(id) }

    fun forgotPassword(request: ForgotPasswordRequest) = performGetOperationByLiveData { remoteDataSource.forgotPassword(request) }

    fun checkDomain(path: String) = performGetOperationByLiveData { remoteDataSource.checkDomain(path) }

    fun checkTermsAndConditions() = performGetOperationByLiveData { remoteDataSource.checkTermsAndConditions() }

    /**
     * This method follows the same wrapping pattern as the others.
     */
    fun getCode(request: CodeRequest) = performGetOperationByLiveData { remoteDataSource.getCode(request) }

}
