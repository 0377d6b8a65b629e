package com.lormenix.models.profile.contracts

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One weekday of a work schedule: the day name, its hours and their length in seconds.
 */
data class Days(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("day") var day: String? = null,
    @SerializedName("startTime") var startTime: String? = null,
    @SerializedName("endTime") var endTime: String? = null,
    @SerializedName("isFlexible") var isFlexible: Boolean? = null,
    @SerializedName("seconds") var seconds: Int? = null
) : Serializable
