package com.lormenix.models.vacation

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One day of a leave request and the part of it taken (selected); startTime and endTime ("HH:mm")
 * are set for an hourly day. date is "yyyy-MM-dd".
 */
data class PartialVacationRequest(
    @SerializedName("id") var id: String? = null,
    @SerializedName("date") var date: String? = null,
    @SerializedName("startTime") var startTime: String? = null,
    @SerializedName("endTime") var endTime: String? = null,
    @SerializedName("type") var selected: SelectedPartialType? = null
) : Serializable
