/*
 * Pairs a date String with an integer balance, mapped from the "date" and "balance" keys.
 */
package com.lormenix.api.models.sickleave

import com.google.gson.annotations.SerializedName

data class VacationSickLeave(
    @SerializedName("date")
    val date :String,
    @SerializedName("balance")
    val balance :Int,
)
