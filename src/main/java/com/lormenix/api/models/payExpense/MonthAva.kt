/*
 * Holds a year and month read from JSON, with a list of MonthOptions that may be null or absent.
 */
package com.lormenix.api.models.payExpense

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MonthAva(
    @SerializedName("year")
    val year: Int,

    @SerializedName("month")
    val month: Int,

    @SerializedName("options")
    val options: List<MonthOptions>?
) : Serializable
