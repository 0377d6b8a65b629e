package com.lormenix.models.profile.contracts

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A work schedule and its days.
 */
data class WorkSchedule(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("nameArabic") var nameArabic: String? = null,
    @SerializedName("days") var days: ArrayList<Days> = arrayListOf()
) : Serializable
