/*
 * Describes an announcement's author as parsed from JSON, with English and Arabic names.
 */
package com.lormenix.api.models.announcment

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only id, fullName and fullNameArabic are typed non-null; avatar, permission group, status and
 * update time may be absent.
 */
data class Author(
        @SerializedName("id")
        val id: Int,
        @SerializedName("fullName")
        val fullName: String,
        @SerializedName("fullNameArabic")
        val fullNameArabic: String,
        @SerializedName("avatarThumb")
        val avatarThumb: String?,
        @SerializedName("avatarThumbPath")
        val avatarThumbPath: String?,
        @SerializedName("permissionGroup")
        val permissionGroup: String?,
        @SerializedName("status")
        val status: Int?,
        @SerializedName("updatedAt")
        val updatedAt: String?,

        ) : Serializable
