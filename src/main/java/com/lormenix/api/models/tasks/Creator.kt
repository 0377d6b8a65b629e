/*
 * Models a person record that Gson parses, with names in two languages, avatar and background
 * references, and off-boarding flags. Implementing Serializable lets it be written with Java
 * serialization.
 */
package com.lormenix.api.models.tasks

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Only avatarThumbPath is declared nullable. Gson sets fields by reflection, though, so a key
 * missing from the JSON can still leave any other property null.
 */
data class Creator(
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
        val avatarThumbPath: String?,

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
) :Serializable
