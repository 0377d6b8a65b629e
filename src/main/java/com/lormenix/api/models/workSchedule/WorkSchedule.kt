/*
 * Serializable Gson model of a schedule's time range; unlike Days, its times may be null and
 * seconds is a Long.
 */
package com.lormenix.api.models.workSchedule

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class WorkSchedule(
    @SerializedName("startTime") val startTime: String?,
    @SerializedName("endTime") val endTime: String?,
    @SerializedName("isFlexible") val isFlexible: Boolean,
    @SerializedName("seconds") val seconds: Long
):Serializable
