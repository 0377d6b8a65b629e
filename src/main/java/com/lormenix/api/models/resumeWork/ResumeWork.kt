/*
 * Holds day counts and balances for a selected range, filled by Gson from the JSON key named in
 * each annotation.
 */
package com.lormenix.api.models.resumeWork

import com.google.gson.annotations.SerializedName

/**
 * daysConsumed reads key daysConsumedInRangeToDate, so the annotation, not the property name, sets
 * the mapping.
 */
data class ResumeWork(
    @SerializedName("selectedDays")
    val selectedDays: Int,
    @SerializedName("balance")
    val balance: Double,
    @SerializedName("openingBalanceInRange")
    val openingBalanceInRange: Double,
    @SerializedName("daysAccruedInRangeToDate")
    val daysAccruedInRangeToDate: Double,
    @SerializedName("adjustmentInRangeToDate")
    val adjustmentInRangeToDate: Double,
    @SerializedName("daysConsumedInRangeToDate")
    val daysConsumed: Double

)
