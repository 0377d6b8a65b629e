package com.lormenix.models.profile.financials.accruals

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Data class for VacationBalance
 * @property totalRemainingVacationDays - The total remaining vacation days
 * @property daysToConsume - The days to consume
 * @property daysToEnCash - The days to Encash
 * @property lastWorkingDay - The last working day
 * @property leaveEncashment - The leave Encashment
 */
data class VacationBalance(
    @SerializedName("totalRemainingVacationDays")
    var totalRemainingVacationDays: Double? = null,
    @SerializedName("daysToConsume")
    var daysToConsume: Int? = null,
    @SerializedName("daysToEncash")
    var daysToEnCash: Double? = null,
    @SerializedName("lastWorkingDay")
    var lastWorkingDay: String? = null,
    @SerializedName("leaveEncashment")
    var leaveEncashment: String? = null
) : Serializable
