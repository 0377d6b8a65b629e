/*
 * Gson-mapped login reply in which every field is nullable, so a key absent from the JSON leaves
 * that property null.
 */
package com.lormenix.api.models.login

import com.google.gson.annotations.SerializedName
import com.lormenix.api.models.settings.CheckPolicyResponce

import java.io.Serializable

/**
 * Java serialization of this object also needs the nested CheckPolicyResponce to be Serializable
 * when requirements is set.
 */
data class LoginResponse(
    @SerializedName("token")val token: String?,
    @SerializedName("refreshToken")val refreshToken: String?,
    @SerializedName("refreshExpireAt")val refreshExpireAt: Int?,
    @SerializedName("twoFactorMethod")val twoFactorMethod: String?,
    @SerializedName("username")val username: String?,
    @SerializedName("requirements")val requirements : CheckPolicyResponce?
):Serializable
