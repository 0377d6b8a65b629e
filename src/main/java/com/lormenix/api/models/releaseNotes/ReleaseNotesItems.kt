/*
 * Gson model of a release note summary. The category property is filled from the JSON key "video",
 * not from a key named "category".
 */
package com.lormenix.api.models.releaseNotes

import com.google.gson.annotations.SerializedName

data class ReleaseNotesItems(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("titleArabic") val titleArabic: String?,
    @SerializedName("releaseDate") val releaseDate: String?,
    @SerializedName("featureItems") val featureItems: List<ReleaseItems>?,
    @SerializedName("video") val category: String?
)
