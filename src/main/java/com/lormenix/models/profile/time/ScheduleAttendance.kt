package com.lormenix.models.profile.time

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The attendance recorded against a day's schedule.
 */
data class ScheduleAttendance(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("checkIn") var checkIn: String? = null,
    @SerializedName("checkOut") var checkOut: String? = null,
    @SerializedName("worked") var worked: Int? = null
) : Serializable
