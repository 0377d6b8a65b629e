package com.lormenix.api.models.login

import com.google.gson.annotations.SerializedName

/**
 * Exchanges the stored refresh token (LoginResponse.refreshToken) for a new token pair.
 */
data class RefreshTokenRequest(
    @SerializedName("refreshToken") val refreshToken: String
)
