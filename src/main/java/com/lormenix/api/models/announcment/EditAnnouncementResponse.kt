/*
 * Holds an announcement that Gson builds from JSON, binding each property to the key named in its
 * SerializedName annotation.
 */
package com.lormenix.api.models.announcment

import com.google.gson.annotations.SerializedName

/**
 * Only imagePath is a var, so it alone can be changed after parsing; the author, media and Arabic
 * fields are nullable, while the rest are declared non-null.
 */
data class EditAnnouncementResponse (
    @SerializedName("id") val id: Int,
    @SerializedName("content") val content: String,
    @SerializedName("author") val author: Author?,
    @SerializedName("image") val image: String?,
    @SerializedName("imagePath") var imagePath: String?,
    @SerializedName("videoPath") val videoPath: String?,
    @SerializedName("announcementReactions") val announcementReactions: List<AnnouncementReactions>,
    @SerializedName("announcementComments") val announcementComments: List<AnnouncementComments>,
    @SerializedName("title") val title: String,
    @SerializedName("titleArabic") val titleArabic: String?,
    @SerializedName("contentArabic") val contentArabic: String?,
    @SerializedName("isDefault") val isDefault: Boolean,
    @SerializedName("createdAt") val createdAt: String,
    @SerializedName("updatedAt") val updatedAt: String
)
