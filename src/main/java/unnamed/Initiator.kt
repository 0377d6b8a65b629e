/*
 * Holds one person record read from JSON, with Gson filling each property from the key named in
 * its SerializedName annotation.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Every property is non-null and has no default, so Kotlin code building one directly must pass
 * all eleven values.
 */
data class Initiator(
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
)
