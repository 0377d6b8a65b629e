/*
 * One employee's shift plan: the employee, their days, and a total time kept as text.
 */
package com.lormenix.api.models.dashboard.myShifts

import com.google.gson.annotations.SerializedName

data class MyShiftsItem(
    @SerializedName("employee") val employee: Employee,
    @SerializedName("days") val days: List<Days>,
    @SerializedName("totalTime") val totalTime: String
)
