/*
 * One shift's start and end times, kept as nullable unparsed strings.
 */
package com.lormenix.api.models.workSchedule

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Shifts(
    @SerializedName("startTime") val startTime: String?,
    @SerializedName("endTime") val endTime: String?,
):Serializable
