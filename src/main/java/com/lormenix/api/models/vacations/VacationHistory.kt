/*
 * One past vacation entry read by Gson. Dates and status stay raw strings, and daysSpent is a
 * Double so it can hold partial days.
 */
package com.lormenix.api.models.vacations

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VacationHistory(
    @SerializedName("id") val id: Int,
    @SerializedName("startDate") val startDate: String,
    @SerializedName("endDate") val endDate: String,
    @SerializedName("daysSpent") val daysSpent: Double,
    @SerializedName("status") val status: String,
)
