package com.lormenix.api.models.people

import com.google.gson.annotations.SerializedName

/**
 * The employees working remotely in the asked range.
 */
data class RemoteWorkItem(
    @SerializedName("employees") val employees: List<EmployeeDetails>?
)
