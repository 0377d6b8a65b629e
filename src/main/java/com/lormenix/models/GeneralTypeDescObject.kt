package com.lormenix.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A named setting object with a description and its type (a request type name).
 */
data class GeneralTypeDescObject(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("nameArabic") var nameArabic: String? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("type") var type: String? = null
) : Serializable
