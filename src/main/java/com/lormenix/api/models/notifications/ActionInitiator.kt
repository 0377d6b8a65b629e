/*
 * Maps a person record from a notification payload out of JSON with Gson. Each property binds to
 * the key in its SerializedName, so renaming a property keeps the wire format.
 */
package com.lormenix.api.models.notifications

import com.google.gson.annotations.SerializedName

/**
 * Only the two avatar fields are declared nullable here.
 */
data class ActionInitiator(
    @SerializedName("id")
    val id: Int,
    @SerializedName("fullName")
    val fullName: String,
    @SerializedName("fullNameArabic")
    val fullNameArabic: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("avatarThumb")
    val avatarThumb: String?,
    @SerializedName("avatarThumbPath")
    val avatarThumbPath: String?,
    @SerializedName("background")
    val background: String,
    @SerializedName("backgroundPath")
    val backgroundPath: String,
    @SerializedName("toBeOffBoarded")
    val toBeOffBoarded: Boolean,
    @SerializedName("offBoarded")
    val offBoarded: Boolean
)
