package com.lormenix.models.profile.contracts

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An employee's line manager.
 */
data class LineManager(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("fullName") var fullName: String? = null,
    @SerializedName("fullNameArabic") var fullNameArabic: String? = null,
    @SerializedName("avatarThumb") var avatarThumb: String? = null
) : Serializable
