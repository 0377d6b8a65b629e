package com.lormenix.models.profile

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A nationality (country of citizenship).
 */
data class Nationality(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("nameArabic") var nameArabic: String? = null
) : Serializable
