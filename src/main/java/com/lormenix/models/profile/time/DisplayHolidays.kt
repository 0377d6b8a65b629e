/*
 * Holds one holiday as Gson reads it from JSON, keeping start and end dates as unparsed strings.
 */
package com.lormenix.models.profile.time

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so Kotlin generates a no-argument constructor and any JSON key
 * that is absent stays null.
 */
data class DisplayHolidays(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("nameArabic") var nameArabic: String? = null,
    @SerializedName("holidayType") var holidayType: String? = null,
    @SerializedName("country") var country: String? = null,
    @SerializedName("startDate") var startDate: String? = null,
    @SerializedName("endDate") var endDate: String? = null
)
