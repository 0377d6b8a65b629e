/*
 * Holds the value Gson reads from the JSON "total" field, or null when that field is missing.
 */
package com.lormenix.api.models.dashboard.unpaidLeave

import com.google.gson.annotations.SerializedName

data class UnpaidLeaveTotal(
    @SerializedName("total")
    val total: Double?
)
