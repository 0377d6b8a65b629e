package com.lormenix.api.models.timeTracking

import com.google.gson.annotations.SerializedName

/**
 * A payroll compensation (for example overtime) generated from an attendance day.
 */
data class PayrollCompensations(
    @SerializedName("id") val id: Int?,
    @SerializedName("type") val type: String?,
    @SerializedName("amount") val amount: String?
)
