/*
 * Retrofit API for signing in and account setup: password and two-factor login, Microsoft and
 * Google SSO checks, token refresh, password reset and forced change, policy and terms lookups, a
 * domain check and a user state lookup. Most calls suspend and return a Response; refreshToken
 * alone returns a Call.
 */
package com.lormenix.services

import com.lormenix.api.models.domainCheck.DomainCheck
import com.lormenix.api.models.login.CodeRequest
import com.lormenix.api.models.login.CodeResponse
import com.lormenix.api.models.login.FirstLogin
import com.lormenix.api.models.login.ForgotPasswordRequest
import com.lormenix.api.models.login.LoginRequest
import com.lormenix.api.models.login.LoginRequestSSO
import com.lormenix.api.models.login.LoginResponse
import com.lormenix.api.models.login.LoginSSOSettings
import com.lormenix.api.models.login.RefreshTokenRequest
import com.lormenix.api.models.login.TermsAndConditions
import com.lormenix.api.models.settings.CheckPolicyResponce
import com.lormenix.api.models.user.User
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AuthenticationService {
    @POST("api/v1/login")
    suspend fun login(
        @Body request: LoginRequest,
    ): Response<LoginResponse>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, ignoring any path in
     * the base URL.
     */
    @GET("/sso/options")
    suspend fun getSSOSettings(): Response<LoginSSOSettings>

    @GET("api/v1/company/global-configuration")
    suspend fun checkTermsAndConditions(): Response<TermsAndConditions>

    /**
     * This call does not suspend, so it can run outside a coroutine, but the caller must execute
     * or enqueue the Call before anything is sent.
     */
    @POST("api/v1/token-refresh")
    fun refreshToken(
        @Body request: RefreshTokenRequest,
    ): Call<LoginResponse>

    @POST("api/v1/forgot-password")
    suspend fun forgotPassword(
        @Body request: ForgotPasswordRequest,
    ): Response<LoginResponse>

    @POST("api/v1/force-change-password")
    suspend fun firstLogin(
        @Body request: FirstLogin,
    ): Response<LoginResponse>

    @POST("api/v1/login/two-factor")
    suspend fun code(
        @Body request: CodeRequest,
    ): Response<CodeResponse>

    @GET("api/v1/user-password-config")
    suspend fun checkPolicyFirstLogin(
        @Query("username") userName: String
    ): Response<CheckPolicyResponce>

    /**
     * This is an absolute URL, so the request goes to that host whatever base URL the Retrofit
     * instance has.
     */
    @GET("https://api.company.example/api/v1/utility/domain-available")
    suspend fun checkDomain(
        @Query("domain") domain: String,
    ): Response<DomainCheck>

    @GET("api/v1/employee/{identification}/global-state")
    suspend fun getUser(@Path("identification") id: Int): Response<User>

    /**
     * Both SSO verify calls take the same LoginRequestSSO and return a LoginResponse, like the
     * password login.
     */
    @POST("api/v1/microsoft/sso/verify")
    suspend fun microsoftLoginSSO(
        @Body request: LoginRequestSSO,
    ): Response<LoginResponse>

    @POST("api/v1/google/sso/verify")
    suspend fun googleLoginSSO(
        @Body request: LoginRequestSSO,
    ): Response<LoginResponse>
}
