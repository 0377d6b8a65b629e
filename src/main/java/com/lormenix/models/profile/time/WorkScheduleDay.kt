package com.lormenix.models.profile.time

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The work schedule's hours for one day.
 */
data class WorkScheduleDay(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("day") var day: String? = null,
    @SerializedName("startTime") var startTime: String? = null,
    @SerializedName("endTime") var endTime: String? = null,
    @SerializedName("isFlexible") var isFlexible: Boolean? = null,
    @SerializedName("seconds") var seconds: Int? = null
) : Serializable
