/*
 * Holds the value Gson reads from the JSON "average" field, or null when that field is missing.
 */
package com.lormenix.api.models.dashboard.unpaidLeave

import com.google.gson.annotations.SerializedName

data class UnpaidLeaveAverage(
    @SerializedName("average")
    val average: Double?
)
