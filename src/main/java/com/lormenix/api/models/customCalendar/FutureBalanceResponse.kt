package com.lormenix.api.models.customCalendar

import com.google.gson.annotations.SerializedName

/**
 * Response from future leave balance API
 */
data class FutureBalanceResponse(
    @SerializedName("selectedDays")
    val selectedDays: Double,

    @SerializedName("balance")
    val balance: Double,

    @SerializedName("breach")
    val breach: Int,

    @SerializedName("startingBalance")
    val startingBalance: Double,

    @SerializedName("remainingBalance")
    val remainingBalance: Double,

    @SerializedName("vacationBreach")
    val vacationBreach: Int,

    @SerializedName("unpaidLeaveBreach")
    val unpaidLeaveBreach: Int,

    @SerializedName("forbidExceeding")
    val forbidExceeding: Boolean,

    @SerializedName("hasFutureRequests")
    val hasFutureRequests: Boolean
)
