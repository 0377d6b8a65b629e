/*
 * Reads the "total" key as a Double, unlike the Int in SickLeaveTotal, so fractions are kept.
 */
package com.lormenix.api.models.sickleave

import com.google.gson.annotations.SerializedName

data class SickLeaveTotalDashboard(
    @SerializedName("total")
    val total :Double
)
