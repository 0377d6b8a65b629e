/*
 * Gson model of a user shown as the author or editor of a comment, with optional English and
 * Arabic names, avatar and background fields, and off-boarding flags; it implements Serializable,
 * so instances can go through Java serialization.
 */
package com.lormenix.api.models.tasksNew

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Only text, text1 and text2 are mutable vars with null defaults, so callers can fill them after
 * parsing.
 */
data class Creator(

    @SerializedName("id")
    val id: Int,

    @SerializedName("fullName")
    val fullName: String?,

    @SerializedName("fullNameArabic")
    val fullNameArabic: String?,

    @SerializedName("permissionGroup")
    val permissionGroup: String?,

    @SerializedName("status")
    val status: Int,

    @SerializedName("avatarThumb")
    val avatarThumb: String?,

    @SerializedName("avatarThumbPath")
    val avatarThumbPath: String?,

    @SerializedName("background")
    val background: String?,

    @SerializedName("backgroundPath")
    val backgroundPath: String?,

    @SerializedName("createdAt")
    val createdAt: String?,

    @SerializedName("toBeOffBoarded")
    val toBeOffBoarded: Boolean,

    @SerializedName("offBoarded")
    val offBoarded: Boolean,

    var text: String? = null,
    var text1: String? = null,
    var text2: String? = null

) : Serializable
