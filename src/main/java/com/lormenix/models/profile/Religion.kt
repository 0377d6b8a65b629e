package com.lormenix.models.profile

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A religion the profile can name.
 */
data class Religion(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("nameArabic") var nameArabic: String? = null
) : Serializable
