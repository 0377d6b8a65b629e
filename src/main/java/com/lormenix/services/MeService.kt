/*
 * Declares the Retrofit endpoints for the signed-in user's account: loading profile info, changing
 * language and password, and the forgot/reset password flow with its password-policy lookup. Calls
 * that need only success or failure return a raw ResponseBody instead of a parsed model.
 */
package com.lormenix.services

import com.lormenix.api.models.profile.ChangeLanguageRequest
import com.lormenix.api.models.profile.ChangePasswordRequest
import com.lormenix.api.models.profile.MeInfoResponse
import com.lormenix.api.models.profile.ResetPasswordRequest
import com.lormenix.api.models.settings.CheckPolicyResponce
import com.lormenix.api.models.settings.ForgotPassword

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface MeService {
    @GET("api/v1/me")
    suspend fun meInfo(): Response<MeInfoResponse>

    @PUT("api/v1/me/language")
    suspend fun changeLanguage(
        @Body request: ChangeLanguageRequest
    ): Response<ResponseBody>

    @POST("api/v1/reset-password")
    suspend fun resetPassword(
        @Body request: ResetPasswordRequest
    ): Response<ResponseBody>

    /**
     * hash and action go out as query parameters, so both appear in the request URL. The reply
     * parses as ForgotPassword.
     */
    @GET("api/v1/forgot-password")
    suspend fun userDetailsAndTokenExp(
        @Query("hash") hash: String,
        @Query("action") action: String,
    ): Response<ForgotPassword>

    /**
     * Looks up the password policy by user name, sent as the username query value.
     */
    @GET("api/v1/user-password-config")
    suspend fun checkPolicy(
        @Query("username") userName: String
    ): Response<CheckPolicyResponce>

    @POST("api/v1/me/change-password")
    suspend fun changePassword(
        @Body request: ChangePasswordRequest
    ): Response<ResponseBody>

}
