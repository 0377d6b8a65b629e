/*
 * Maps an employee's identity, status, image fields and off-boarding flags from JSON; Serializable
 * lets an instance be written with Java object serialization.
 */
package com.lormenix.api.models.profile

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All properties are non-null Kotlin types, and status stays the raw Int code from the JSON.
 */
data class Employee(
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
): Serializable
