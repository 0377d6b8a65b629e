/*
 * Gson-mapped reply giving the selected day count as a Double along with total and selected
 * description strings.
 */
package com.lormenix.api.models.customCalendar

import com.google.gson.annotations.SerializedName

/**
 * balance, startingBalance and remainingBalance are nullable, so callers must handle them being
 * absent.
 */
data class FutureBalancePartialLeaveResponse(
    @SerializedName("selectedDays") val selectedDays: Double,
    @SerializedName("balance") val balance: Double?,
    @SerializedName("totalDescription") val totalDescription: String,
    @SerializedName("selectedDescription") val selectedDescription: String,
    @SerializedName("startingBalance") val startingBalance: Double?,
    @SerializedName("remainingBalance") val remainingBalance: Double?
)
