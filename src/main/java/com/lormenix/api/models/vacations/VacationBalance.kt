/*
 * Holds one vacation balance snapshot read by Gson. The in-range day counts are Doubles so
 * fractional days fit, while selectedDays is a whole count.
 */
package com.lormenix.api.models.vacations

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * daysConsumed maps to the key daysConsumedInRangeToDate, so renaming the property leaves the JSON
 * binding unchanged.
 */
@Keep
data class VacationBalance(
    @SerializedName("date") val date: String,
    @SerializedName("selectedDays") val selectedDays: Int,
    @SerializedName("balance") val balance: Double,
    @SerializedName("openingBalanceInRange")val openingBalanceInRange:Double,
    @SerializedName("daysAccruedInRangeToDate")val daysAccruedInRangeToDate:Double,
    @SerializedName("adjustmentInRangeToDate")val adjustmentInRangeToDate:Double,
    @SerializedName("daysConsumedInRangeToDate")val daysConsumed: Double,
): Serializable
