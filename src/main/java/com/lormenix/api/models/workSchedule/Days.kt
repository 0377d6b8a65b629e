/*
 * Gson model of one schedule day with times as plain strings; Gson skips Kotlin null checks, so a
 * missing key can still yield null.
 */
package com.lormenix.api.models.workSchedule

import com.google.gson.annotations.SerializedName

data class Days(
    @SerializedName("id") val id: Int,
    @SerializedName("day") val day: String,
    @SerializedName("startTime") val startTime: String,
    @SerializedName("endTime") val endTime: String,
    @SerializedName("isFlexible") val isFlexible: Boolean,
    @SerializedName("seconds") val seconds: Int
)
