package com.lormenix.api.models.people

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An employee's job title as the people endpoints embed it.
 */
data class PeopleJobTitle(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("nameArabic") val nameArabic: String? = null
) : Serializable
