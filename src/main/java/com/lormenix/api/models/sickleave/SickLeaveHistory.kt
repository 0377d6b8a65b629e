/*
 * Describes one sick-leave entry that Gson parses from a JSON object, matching each property to
 * its serialized key.
 */
package com.lormenix.api.models.sickleave

import com.google.gson.annotations.SerializedName

/**
 * Dates and status stay raw Strings, while daysSpent is a Double so values such as 0.5 parse.
 */
data class SickLeaveHistory(
    @SerializedName("id")
    val id :Int,
    @SerializedName("startDate")
    val startDate :String,
    @SerializedName("endDate")
    val endDate :String,
    @SerializedName("daysSpent")
    val daysSpent :Double,
    @SerializedName("status")
    val status :String
)
