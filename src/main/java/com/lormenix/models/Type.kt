package com.lormenix.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The kind of an asset.
 */
data class Type(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("nameArabic") var nameArabic: String? = null
) : Serializable
