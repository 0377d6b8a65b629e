/*
 * Holds one calendar entry parsed by Gson: start and end date strings, a numeric id and a status
 * string.
 */
package com.lormenix.api.models.customCalendar

import com.google.gson.annotations.SerializedName

data class Items(
    @SerializedName("startDate")
    val startDate: String,
    @SerializedName("endDate")
    val endDate: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("status")
    val status: String,
)
