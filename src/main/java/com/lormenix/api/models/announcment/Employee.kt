/*
 * Carries a person's id, names in two languages, avatar thumbnail and creation time, as parsed by
 * Gson.
 */
package com.lormenix.api.models.announcment

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Implementing Serializable lets instances go through Java object serialization.
 */
data class Employee(
    @SerializedName("id") val id: Int,
    @SerializedName("fullName") val fullName: String,
    @SerializedName("fullNameArabic") val fullNameArabic: String,
    @SerializedName("avatarThumb") val avatarThumb: String,
    @SerializedName("avatarThumbPath") val avatarThumbPath: String,
    @SerializedName("createdAt") val createdAt: String
) : Serializable
