/*
 * Describes the user attached to a comment, parsed by Gson from the JSON keys given in
 * SerializedName; CommentsResponse uses it for both createdBy and updatedBy.
 */
package com.lormenix.api.models.createRequests

import com.google.gson.annotations.SerializedName

/**
 * Only id, fullName, status and createdAt are non-nullable, so the Arabic name, avatar fields,
 * permission group and updatedAt may be null.
 */
data class CreatedByComment(
    @SerializedName("id")
    val id: Int,
    @SerializedName("fullName")
    val fullName: String,
    @SerializedName("fullNameArabic")
    val fullNameArabic: String?,
    @SerializedName("status")
    val status: Int,
    @SerializedName("avatarThumb")
    val avatarThumb: String?,
    @SerializedName("avatarThumbPath")
    val avatarThumbPath: String?,
    @SerializedName("permissionGroup")
    val permissionGroup: String?,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("updatedAt")
    val updatedAt: String?
)
