package com.lormenix.api.models.createRequests

import com.google.gson.annotations.SerializedName

/**
 * A stretch of time that no leave policy covers.
 */
data class NoPolicyPeriod(
    @SerializedName("startDate") val startDate: String?,
    @SerializedName("endDate") val endDate: String?
)
