/*
 * Gson-mapped body pairing a request string with an integer id.
 */
package com.lormenix.api.models.customCalendar

import com.google.gson.annotations.SerializedName

data class FutureBalanceRequest(
    @SerializedName("request") val request: String,
    @SerializedName("id") val id: Int
)
