/*
 * Pairs a name with its Arabic form, both non-null strings from JSON.
 */
package com.lormenix.api.models.settings

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Name(
    @SerializedName("name")
    val name: String,
    @SerializedName("nameArabic")
    val nameArabic: String
): Serializable
