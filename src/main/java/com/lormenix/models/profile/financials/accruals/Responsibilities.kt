package com.lormenix.models.profile.financials.accruals

import com.google.gson.annotations.SerializedName

/**
 * Data class for responsibilities
 * @param reportingToEmployee - The reporting to employee id
 * @param newLineManagerId - The new line manager id
 */
data class Responsibilities(
    @SerializedName("reportingToEmployee")
    var reportingToEmployee: Int? = null,
    @SerializedName("newLineManagerId")
    var newLineManagerId: String? = null
)
