/*
 * Kotlin names cannot start with a digit, so two_fa_code maps to JSON key 2fa_code.
 */
package com.lormenix.api.models.login

import com.google.gson.annotations.SerializedName

data class CodeRequest(
    @SerializedName("token")val token: String,
    @SerializedName("2fa_code")val two_fa_code: String
)
