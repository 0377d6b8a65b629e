package com.lormenix.models.profile.contracts

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The work schedule assigned to the employee.
 */
data class EmployeeWorkSchedule(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("workschedule") var workschedule: WorkSchedule? = null,
    @SerializedName("startDate") var startDate: String? = null
) : Serializable
