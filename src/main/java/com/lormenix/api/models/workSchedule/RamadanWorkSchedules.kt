package com.lormenix.api.models.workSchedule

import com.google.gson.annotations.SerializedName

/**
 * The reduced hours a work schedule applies during Ramadan, and the dates they run between.
 */
data class RamadanWorkSchedules(
    @SerializedName("id") val id: Int?,
    @SerializedName("startDate") val startDate: String?,
    @SerializedName("endDate") val endDate: String?,
    @SerializedName("days") val days: List<Days>?
)
