/*
 * Describes a file attached to an announcement, with metadata that Gson reads from JSON and
 * support for Java serialization.
 */
package com.lormenix.api.models.announcment

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only mimeType is a var, so it can be set after parsing, and changing it changes this data
 * class's equals and hashCode. size arrives as a string, and every field except id and createdAt
 * may be null.
 */
data class AnnouncementFile(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String?,
    @SerializedName("description")
    val description : String?,
    @SerializedName("mimeType")
    var mimeType: String?,
    @SerializedName("size")
    val size: String?,
    @SerializedName("path")
    val path: String?,
    @SerializedName("createdAt")
    val createdAt : String,
    @SerializedName("updatedAt")
    val updatedAt : String?
) : Serializable
