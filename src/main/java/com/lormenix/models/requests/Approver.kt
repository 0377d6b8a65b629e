/*
 * Holds an approver record that Gson maps from the JSON keys named in each annotation; name is the
 * only field declared non-null.
 */
package com.lormenix.models.requests

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Approver(
    @SerializedName("name")
    val name: String,
    @SerializedName("nameArabic")
    val nameArabic: String?,
    @SerializedName("avatarThumbPath")
    val avatarThumbPath: String?,
    @SerializedName("role")
    val role: String?,
    @SerializedName("id")
    val id: Int?)
    : Serializable
