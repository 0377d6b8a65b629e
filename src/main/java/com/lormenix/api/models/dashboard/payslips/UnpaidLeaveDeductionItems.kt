/*
 * Describes one unpaid-leave deduction entry read from JSON by Gson; only id is nullable.
 */
package com.lormenix.api.models.dashboard.payslips

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson sets fields reflectively, so a missing amount reads as 0.0 and a missing date as null.
 */
data class UnpaidLeaveDeductionItems(
    @SerializedName("id") val id: Int?,
    @SerializedName("amount") val amount: Double,
    @SerializedName("date") val date: String,
    @SerializedName("isWorkingDay") val isWorkingDay: Boolean,
    @SerializedName("dayBasis") val dayBasis: String
) : Serializable
