/*
 * Declares the same two keys and types as VacationSickLeave, but as a separate type.
 */
package com.lormenix.api.models.sickleave

import com.google.gson.annotations.SerializedName

data class VacationSickLeaveDashboard(
    @SerializedName("date")
    val date: String,
    @SerializedName("balance")
    val balance: Int,
)
