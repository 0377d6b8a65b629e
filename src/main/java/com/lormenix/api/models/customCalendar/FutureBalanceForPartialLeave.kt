/*
 * Gson-mapped body with the same request, employee and from/to fields as FutureBalanceEmployee,
 * plus per-day entries.
 */
package com.lormenix.api.models.customCalendar

import com.google.gson.annotations.SerializedName
import com.lormenix.models.vacation.PartialVacationRequest

import java.util.ArrayList

data class FutureBalanceForPartialLeave(
    @SerializedName("request") val request: String,
    @SerializedName("employee") val employee: Int,
    @SerializedName("from") val from: String,
    @SerializedName("to") val to: String,
    @SerializedName("requestDays") val requestDays: ArrayList<PartialVacationRequest>,
)
