/*
 * Gson-mapped reply of token, refreshToken and refreshExpireAt, all non-null, the expiry held as
 * Int.
 */
package com.lormenix.api.models.login

import com.google.gson.annotations.SerializedName

data class CodeResponse(
    @SerializedName("token")val token: String,
    @SerializedName("refreshToken")val refreshToken: String,
    @SerializedName("refreshExpireAt")val refreshExpireAt: Int,
)
