package com.lormenix.models.profile.time

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A holiday policy assigned to the employee.
 */
data class HolidayPolicyItem(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("holidayPolicy") var holidayPolicy: HolidayPolicy? = null,
    @SerializedName("startDate") var startDate: String? = null,
    @SerializedName("endDate") var endDate: String? = null
) : Serializable

/**
 * A holiday policy and the holidays it grants.
 */
data class HolidayPolicy(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("nameArabic") var nameArabic: String? = null,
    @SerializedName("displayHolidays") var displayHolidays: ArrayList<DisplayHolidays>? = null
) : Serializable
