package com.lormenix.models.vacation

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A partial leave day of a stored request: its date, the part taken (type, a PartialLeaveType
 * value) and, for an hourly day, its times.
 */
data class PartialLeaveDaysResponseItem(
    @SerializedName("date") val date: String?,
    @SerializedName("startTime") val startTime: String?,
    @SerializedName("endTime") val endTime: String?,
    @SerializedName("type") val type: String?
) : Serializable
