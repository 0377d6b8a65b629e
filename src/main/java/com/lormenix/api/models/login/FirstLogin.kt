/*
 * Gson-mapped holder of password, rePassword, token and username strings.
 */
package com.lormenix.api.models.login

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every field is nullable, and Serializable lets an instance pass through Java serialization.
 */
data class FirstLogin(
    @SerializedName("password")val password: String?,
    @SerializedName("rePassword")val rePassword: String?,
    @SerializedName("token")val token: String?,
    @SerializedName("username")val username: String?
):Serializable
