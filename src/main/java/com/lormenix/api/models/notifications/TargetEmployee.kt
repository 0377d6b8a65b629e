/*
 * Holds the employee a notification is about, read by Gson into Items.targetEmployee.
 */
package com.lormenix.api.models.notifications

import com.google.gson.annotations.SerializedName

/**
 * status is a raw integer with no mapping here; each image comes as a plain field plus a separate
 * Path field, and toBeOffBoarded and offBoarded are independent flags.
 */
data class TargetEmployee(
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
