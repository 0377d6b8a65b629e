/*
 * Gson-parsed holder of an overnight shift, a list of shifts and a work schedule, any of which may
 * be null.
 */
package com.lormenix.api.models.workSchedule

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ActiveShifts(
    @SerializedName("overnightShift") val overnightShift: Shifts?,
    @SerializedName("shifts") val shifts: List<Shifts>?,
    @SerializedName("workSchedule") val workSchedule: WorkSchedule?
):Serializable
