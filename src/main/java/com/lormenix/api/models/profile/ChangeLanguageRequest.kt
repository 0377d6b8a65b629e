package com.lormenix.api.models.profile

import com.google.gson.annotations.SerializedName

/**
 * The user's app language code ("en" or "ar", as User.language holds it).
 */
data class ChangeLanguageRequest(
    @SerializedName("language") val language: String
)
