/*
 * Gson-mapped query body for a dates range; only employee must be passed when constructing it.
 */
package com.lormenix.api.models.customCalendar

import com.google.gson.annotations.SerializedName

/**
 * When built in Kotlin, perPage defaults to 366, year to null and include-remote-work to false.
 */
data class DatesRangeRequest(
    @SerializedName("employee") val employee: Int?,
    @SerializedName("perPage") val perPage: Int = 366,
    @SerializedName("year") val year: Int? = null,
    @SerializedName("include-remote-work") val includeRemoteWork: Boolean = false
)
