package com.lormenix.models.profile.time

import com.google.gson.annotations.SerializedName
import com.lormenix.models.profile.contracts.WorkSchedule

/**
 * workschedule and scheduleAttendance have no defaults, so there is no no-arg constructor and Gson
 * skips the defaults below: a missing or null shiftAttendances stays null.
 */
data class DayTimeDetail(
    @SerializedName("day") var day: String? = null,
    @SerializedName("dayKind") var dayKind: String? = null,
    @SerializedName("dayType") var dayType: String? = null,
    @SerializedName("workschedule") var workschedule: WorkSchedule?,
    @SerializedName("workscheduleDay") var workscheduleDay: WorkScheduleDay? = WorkScheduleDay(),
    @SerializedName("scheduled") var scheduled: Int? = null,
    @SerializedName("worked") var worked: Int? = null,
    @SerializedName("checkedIn") var checkedIn: String? = null,
    @SerializedName("checkinGracePeriod") var checkinGracePeriod: Int? = null,
    @SerializedName("lateCheckIn") var lateCheckIn: String? = null,
    @SerializedName("checkOut") var checkOut: String? = null,
    @SerializedName("checkoutGracePeriod") var checkoutGracePeriod: Int? = null,
    @SerializedName("earlyCheckOut") var earlyCheckOut: String? = null,
    @SerializedName("scheduleAttendance") var scheduleAttendance: ScheduleAttendance?,
    @SerializedName("shiftAttendances") var shiftAttendances: ArrayList<String>? = arrayListOf(),
    @SerializedName("excuseTime") var excuseTime: Int? = null,
    @SerializedName("partialLeaveTime") var partialLeaveTime: Int? = null,
    @SerializedName("attendanceTimeZone") var attendanceTimeZone: String? = null,
    @SerializedName("isTimeTrackingDisabled") var isTimeTrackingDisabled: Boolean? = null

)
