package com.lormenix.api.models.login

import com.google.gson.annotations.SerializedName

/**
 * Asks for a password reset link for the account with this e-mail address.
 */
data class ForgotPasswordRequest(
    @SerializedName("email") val email: String
)
