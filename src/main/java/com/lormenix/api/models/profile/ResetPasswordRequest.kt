/*
 * Gson model carrying a password, its repeated entry and a token under the matching JSON keys.
 */
package com.lormenix.api.models.profile

import com.google.gson.annotations.SerializedName

data class ResetPasswordRequest(
    @SerializedName("password") val password: String,
    @SerializedName("rePassword") val rePassword: String,
    @SerializedName("token") val token: String
)
