package com.lormenix.models.profile.time

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A period of the employee's time tracking in one mode (AppEnums.TimeTrackingMode); no end date
 * means it is still running.
 */
data class TimeTracking(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("mode") var mode: String? = null,
    @SerializedName("startDate") var startDate: String? = null,
    @SerializedName("endDate") var endDate: String? = null
) : Serializable
