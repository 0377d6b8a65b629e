/*
 * Holds one chart entry's balance, breach and date as Gson reads them from JSON. Each of the three
 * fields is null when its key is missing.
 */
package com.lormenix.api.models.dashboard.unpaidLeave

import com.google.gson.annotations.SerializedName

data class UnpaidLeaveChartItem(
    @SerializedName("balance")
    val balance: Int?,

    @SerializedName("breach")
    val breach: Int?,

    @SerializedName("date")
    val date: String?
)
