package com.lormenix.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A named setting object with a description.
 */
data class GeneralTypeDescObject(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("nameArabic") var nameArabic: String? = null,
    @SerializedName("description") var description: String? = null
) : Serializable
