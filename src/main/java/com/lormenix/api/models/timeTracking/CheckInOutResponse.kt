/*
 * Gson-mapped result of a check-in or check-out, echoing the stored record's id, type, moment and
 * coordinates.
 */
package com.lormenix.api.models.timeTracking

import com.google.gson.annotations.SerializedName

/**
 * validLocation is a plain flag from the JSON, and recordType and recordMoment stay unparsed
 * strings.
 */
data class CheckInOutResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("recordType")
    val recordType: String,
    @SerializedName("recordMoment")
    val recordMoment: String,
    @SerializedName("longitude")
    val longitude: Double,
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("accuracy")
    val accuracy: Int,
    @SerializedName("validLocation")
    val validLocation: Boolean
)
