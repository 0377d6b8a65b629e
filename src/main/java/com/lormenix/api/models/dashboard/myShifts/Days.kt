/*
 * Gson model of one calendar day in a shift plan: day kind, work schedule, holidays, shifts, and
 * remote and flexible flags.
 */
package com.lormenix.api.models.dashboard.myShifts

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * date is read into java.util.Date, so its parsing depends on the Gson setup, while the schedule
 * start and end stay raw strings.
 */
data class Days(
    @SerializedName("dayKind") val dayKind: String,
    @SerializedName("workSchedule") val workSchedule: WorkSchedule,
    @SerializedName("workScheduleStart") val workScheduleStart: String,
    @SerializedName("workScheduleEnd") val workScheduleEnd: String,
    @SerializedName("date") val date: Date,
    @SerializedName("holidays") val holidays: List<Holidays>,
    @SerializedName("shifts") val shifts: List<Shifts>,
    @SerializedName("isFlexibleWorkSchedule") val isFlexibleWorkSchedule: Boolean,
    @SerializedName("isRemoteWork") val isRemoteWork: Boolean

    )
