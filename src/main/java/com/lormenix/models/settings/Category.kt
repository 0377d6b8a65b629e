/*
 * Describes one category by numeric id, with a title and an Arabic title.
 */
package com.lormenix.models.settings

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * id and title have no defaults, so Kotlin callers must pass both.
 */
data class Category(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    var title: String,
    @SerializedName("titleArabic")
    val titleArabic: String = ""
) : Serializable
