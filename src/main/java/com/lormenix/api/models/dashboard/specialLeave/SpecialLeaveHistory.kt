/*
 * Describes one past leave record from JSON: its start and end dates as strings, the days spent as
 * a fractional number, a status text and a nested LeaveType.
 */
package com.lormenix.api.models.dashboard.specialLeave

import com.google.gson.annotations.SerializedName

data class SpecialLeaveHistory(
    @SerializedName("id")
    val id: Int,
    @SerializedName("startDate")
    val startDate: String,
    @SerializedName("endDate")
    val endDate: String,
    @SerializedName("daysSpent")
    val daysSpent: Double,
    @SerializedName("status")
    val status: String,
    @SerializedName("leaveType")
    val leaveType: LeaveType
)
