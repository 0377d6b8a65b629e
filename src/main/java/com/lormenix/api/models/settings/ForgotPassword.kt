/*
 * Carries a username, token and isValid flag mapped by Gson; the flag is read from JSON, not
 * computed.
 */
package com.lormenix.api.models.settings

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ForgotPassword(
    @SerializedName("username")
    val username: String,

    @SerializedName("token")
    val token: String,

    @SerializedName("isValid")
    val isValid: Boolean
) : Serializable
