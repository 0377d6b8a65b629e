/*
 * Gson-mapped attendance entry for one date, grouping the employee, that day's time attendance
 * records and its payroll compensations.
 */
package com.lormenix.api.models.timeTracking

import com.google.gson.annotations.SerializedName
import com.lormenix.models.profile.time.TimeAttendanceRecords

/**
 * attendanceDate is kept as a raw string, and both lists are declared non-null.
 */
data class AttendanceTracking(
    @SerializedName("id")
    val id: Int,
    @SerializedName("employee")
    val employee: Employee?,
    @SerializedName("attendanceDate")
    val attendanceDate: String,
    @SerializedName("timeAttendanceRecords")
    val timeAttendanceRecords: List<TimeAttendanceRecords>,
    @SerializedName("payrollCompensations")
    val payrollCompensations: List<PayrollCompensations>,
)
