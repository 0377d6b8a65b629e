package com.lormenix.models.people

import com.google.gson.annotations.SerializedName
import com.lormenix.models.profile.Employee

/**
 * One group of the who-is-in / who-is-out widget (type: all, remote, business, ...): the employees
 * shown and how many more there are beyond them (remainingTotal).
 */
data class WhoIsOverview(
    @SerializedName("type") val type: String? = null,
    @SerializedName("employees") val employees: ArrayList<Employee>? = null,
    @SerializedName("remainingTotal") val remainingTotal: Int? = null
)
