/*
 * Holds one person record that Gson maps from JSON by each annotation's key. Gson does not enforce
 * Kotlin nullability, so a missing key can still leave a null in these non-null fields.
 */
package com.lormenix.api.models.createRequests

import com.google.gson.annotations.SerializedName

data class Owner(
    @SerializedName("id") val id: Int,
    @SerializedName("fullName") val fullName: String,
    @SerializedName("fullNameArabic") val fullNameArabic: String,
    @SerializedName("status") val status: Int,
    @SerializedName("avatarThumb") val avatarThumb: String,
    @SerializedName("avatarThumbPath") val avatarThumbPath: String,
    @SerializedName("background") val background: String,
    @SerializedName("backgroundPath") val backgroundPath: String,
    @SerializedName("createdAt") val createdAt: String,
    @SerializedName("toBeOffBoarded") val toBeOffBoarded: Boolean,
    @SerializedName("offBoarded") val offBoarded: Boolean
)
