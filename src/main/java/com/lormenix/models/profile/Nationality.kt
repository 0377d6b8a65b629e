package com.lormenix.models.profile

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A country of citizenship: its name and the nationality it gives (as PersonalNationality has it).
 */
data class Nationality(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("nameArabic") var nameArabic: String? = null,
    @SerializedName("nationality") var nationality: String? = null,
    @SerializedName("nationalityArabic") var nationalityArabic: String? = null
) : Serializable
