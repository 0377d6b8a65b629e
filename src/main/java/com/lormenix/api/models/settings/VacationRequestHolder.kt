package com.lormenix.api.models.settings

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * payslipOptions stays an untyped JsonObject, so read its fields by key.
 */
data class VacationRequestHolder(
    @SerializedName("vacationRequest") val vacationRequest: VacationRequest,
    @SerializedName("payslipOptions") val payslipOptions: JsonObject
): Serializable
