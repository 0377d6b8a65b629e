/*
 * Holds one owner record that Gson fills from JSON, binding each property to the key named in its
 * SerializedName annotation; being Serializable, it can be passed whole through Java
 * serialization.
 */
package com.lormenix.api.models.tasks

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each property is non-null in Kotlin, but Gson sets fields by reflection, so a key missing from
 * the JSON can still leave null here.
 */
data class Owner(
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
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("toBeOffBoarded")
    val toBeOffBoarded: Boolean,
    @SerializedName("offBoarded")
    val offBoarded: Boolean
) : Serializable
