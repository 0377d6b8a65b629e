/*
 * Single-field JSON object carrying one non-null idToken string.
 */
package com.lormenix.api.models.login

import com.google.gson.annotations.SerializedName

data class LoginRequestSSO(
    @SerializedName("idToken")val idToken: String
)
