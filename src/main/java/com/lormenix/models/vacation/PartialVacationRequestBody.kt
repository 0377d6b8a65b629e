package com.lormenix.models.vacation

import com.google.gson.annotations.SerializedName

/**
 * The days of a leave request sent for a future balance calculation.
 */
data class PartialVacationRequestBody(
    @SerializedName("requestDays") val requestDays: ArrayList<PartialVacationRequest>
)
