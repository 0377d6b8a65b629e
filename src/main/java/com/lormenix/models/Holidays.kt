package com.lormenix.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A public holiday; dates are "yyyy-MM-dd'T'HH:mm:ss".
 */
data class Holidays(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("nameArabic") var nameArabic: String? = null,
    @SerializedName("startDate") var startDate: String? = null,
    @SerializedName("endDate") var endDate: String? = null
) : Serializable
