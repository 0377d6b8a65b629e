/*
 * Describes one chart point parsed from JSON: an optional date, keyed balance and breach maps,
 * their totals and an unspecified balance. Every field may be null.
 */
package com.lormenix.api.models.dashboard.specialLeave

import com.google.gson.annotations.SerializedName

data class SpecialLeaveChartItem(
    @SerializedName("balance")
    val balance: Balance?,
    @SerializedName("breach")
    val breach: Breach?,
    @SerializedName("date")
    val date: String?,
    @SerializedName("totalBalance")
    val totalBalance: Int?,
    @SerializedName("totalBreach")
    val totalBreach: Int?,
    @SerializedName("unspecifiedBalance")
    val unspecifiedBalance: Int?
)
