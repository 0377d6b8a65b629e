/*
 * Holds one day of an employee's attendance as Gson maps it from JSON, with each property bound to
 * the same-named key through @SerializedName. A day nests the employee details and a list of time
 * attendance records, alongside state, day type and kind, time totals, leave details, geofence
 * violations and missing-timestamp flags.
 */
package com.lormenix.models.profile.time

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * employee and timeAttendanceRecords have no defaults, so Kotlin generates no no-argument
 * constructor. Gson therefore creates instances without running this constructor, and any key
 * missing from the JSON leaves its property null rather than at its declared default. Java
 * serialization through Serializable succeeds only if the nested types are serializable too.
 */
data class Attendances (
    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("employee")
    var employee: EmployeeTimeDetails?,

    @SerializedName("attendanceDate")
    var attendanceDate: String? = null,

    @SerializedName("attendanceDay")
    var attendanceDay: String? = null,

    @SerializedName("timeAttendanceRecords")
    var timeAttendanceRecords: ArrayList<TimeAttendanceRecords>?,

    @SerializedName("state")
    var state: String? = null,

    @SerializedName("dayType")
    var dayType: String? = null,

    @SerializedName("dayKind")
    var dayKind: String? = null,

    @SerializedName("totalTimeWorked")
    var totalTimeWorked: Int? = null,

    @SerializedName("totalTimeScheduled")
    var totalTimeScheduled: Int? = null,

    @SerializedName("timeOffRequest")
    var timeOffRequest: String? = null,

    @SerializedName("isShiftDayOff")
    var isShiftDayOff: Boolean? = null,

    @SerializedName("totalTimeExcused")
    var totalTimeExcused: Int? = null,

    @SerializedName("totalPartialLeaveTime")
    var totalPartialLeaveTime: Int? = null,

    @SerializedName("partialLeaveDayType")
    var partialLeaveDayType: String? = null,

    @SerializedName("geofanceClockInViolation")
    var geofanceClockInViolation: Boolean? = null,

    @SerializedName("geofanceClockOutViolation")
    var geofanceClockOutViolation: Boolean? = null,

    @SerializedName("clockInTimestampMissing")
    var clockInTimestampMissing: Boolean? = null,

    @SerializedName("clockOutTimestampMissing")
    var clockOutTimestampMissing: Boolean? = null,
) : Serializable
