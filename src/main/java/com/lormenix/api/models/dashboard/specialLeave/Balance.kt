/*
 * Carries the JSON field "balances" as a map from string keys to long values.
 */
package com.lormenix.api.models.dashboard.specialLeave

import com.google.gson.annotations.SerializedName

data class Balance(
    @SerializedName("balances")
    val balances: Map<String, Long>
)
