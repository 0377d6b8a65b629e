/*
 * JSON body of username, password and a rememberMe flag, all non-null.
 */
package com.lormenix.api.models.login

import com.google.gson.annotations.SerializedName

data class LoginRequest(
    @SerializedName("username")val username: String,
    @SerializedName("password")val password: String,
    @SerializedName("rememberMe")val rememberMe: Boolean
)
