/*
 * Gson model pairing a list of payout items with a total kept as text.
 */
package com.lormenix.api.models.settings

import com.google.gson.annotations.SerializedName

data class Duration(
    @SerializedName("payoutItems")
    val payoutItems: List<PayoutItems>,

    @SerializedName("total")
    val total: String
)
