/*
 * A Gson model whose JSON keys match each property name, holding a record's names, status, avatar
 * and background paths, and two off-boarding flags. Serializable lets it travel wherever
 * java.io.Serializable is accepted.
 */
package com.lormenix.api.models.dashboard.personal

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson fills the properties by reflection, so a missing JSON key can still leave a non-null
 * property null.
 */
data class ChangeProfilePicture(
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
    @SerializedName("backgroundPath")
    val backgroundPath: String,
    @SerializedName("toBeOffBoarded")
    val toBeOffBoarded: Boolean,
    @SerializedName("offBoarded")
    val offBoarded: Boolean,
) : Serializable
