package com.lormenix.models.profile.contracts

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A contract's employment type (full time, part time, ...).
 */
data class EmploymentType(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("nameArabic") var nameArabic: String? = null
) : Serializable
