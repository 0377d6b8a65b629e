/*
 * Holds the same fields as Employee, parsed by Gson, but is not Serializable.
 */
package com.lormenix.api.models.announcment

import com.google.gson.annotations.SerializedName

/**
 * Unlike in Employee, avatarThumbPath is nullable, so callers must handle a missing path.
 */
data class Owner (
    @SerializedName("id") val id: Int,
    @SerializedName("fullName") val fullName: String,
    @SerializedName("fullNameArabic") val fullNameArabic: String,
    @SerializedName("avatarThumb") val avatarThumb: String,
    @SerializedName("avatarThumbPath") val avatarThumbPath: String?,
    @SerializedName("createdAt") val createdAt: String
)
