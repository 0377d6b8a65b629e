package com.lormenix.api.models.settings

import com.google.gson.annotations.SerializedName

/**
 * Represents a contact person.
 */
data class ContactPerson(
    @SerializedName("id")
    val id: Int,

    @SerializedName("fullName")
    val fullName: String,

    @SerializedName("fullNameArabic")
    val fullNameArabic: String,

    @SerializedName("status")
    val status: Int,

    @SerializedName("avatarThumb")
    val avatarThumb: String,

    @SerializedName("avatarThumbPath")
    val avatarThumbPath: String,

    @SerializedName("background")
    val background: String,

    @SerializedName("backgroundPath")
    val backgroundPath: String,

    @SerializedName("toBeOffBoarded")
    val toBeOffBoarded: Boolean,

    @SerializedName("offBoarded")
    val offBoarded: Boolean
)
