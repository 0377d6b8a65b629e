/*
 * Gson-mapped pair of a leave type name and its whole-number balance.
 */
package com.lormenix.api.models.leaves

import com.google.gson.annotations.SerializedName

data class LeaveInfo(
    @SerializedName("type")val type: String,
    @SerializedName("balance")val balance: Int
)
