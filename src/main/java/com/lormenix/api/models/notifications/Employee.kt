/*
 * Gson model of an employee inside a notification, read from the same JSON keys as
 * ActionInitiator.
 */
package com.lormenix.api.models.notifications

import com.google.gson.annotations.SerializedName

/**
 * Unlike ActionInitiator, every field is declared non-null, both avatar fields included. Gson
 * fills fields by reflection and does not check Kotlin's nullability.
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
)
