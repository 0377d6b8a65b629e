/*
 * Gson-mapped body naming a request string, an employee id and from/to bounds sent as strings.
 */
package com.lormenix.api.models.customCalendar

import com.google.gson.annotations.SerializedName

data class FutureBalanceEmployee(
    @SerializedName("request") val request: String,
    @SerializedName("employee") val employee: Int,
    @SerializedName("from") val from: String,
    @SerializedName("to") val to: String
)
