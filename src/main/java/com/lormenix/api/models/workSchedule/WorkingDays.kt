/*
 * Gson model of a named working-days template with its per-day entries, its Ramadan schedules and
 * the Ramadan schedule active on a date, which is the only field declared nullable.
 */
package com.lormenix.api.models.workSchedule

import com.google.gson.annotations.SerializedName

/**
 * The lists are non-null in Kotlin, but Gson can still leave them null when their key is absent
 * from the JSON.
 */
data class WorkingDays(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("nameArabic") val nameArabic: String,
    @SerializedName("description") val description: String,
    @SerializedName("isActive") val isActive: Boolean,
    @SerializedName("days") val days: List<Days>,
    @SerializedName("ramadanWorkSchedules") val ramadanWorkSchedules: List<RamadanWorkSchedules>,
    @SerializedName("isSystemGenerated") val isSystemGenerated: Boolean,
    @SerializedName("numberOfEmployees") val numberOfEmployees: Int,
    @SerializedName("activeRamadanWorkScheduleOnDate") val activeRamadanWorkScheduleOnDate: Ramadan?,
)
