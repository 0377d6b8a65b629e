/*
 * Describes a user as Gson parses it, with English and Arabic names, a numeric status, avatar and
 * background values with their paths, and off-boarding flags.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only avatarThumbPath is declared nullable, but Gson fills properties by reflection and does not
 * enforce that the others are non-null.
 */
data class CreatedBy(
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
) : Serializable
