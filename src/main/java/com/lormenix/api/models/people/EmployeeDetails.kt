package com.lormenix.api.models.people

import com.google.gson.annotations.SerializedName

/**
 * An employee working remotely in the asked range, with the remote work requests concerned.
 */
data class EmployeeDetails(
    @SerializedName("id") val id: Int,
    @SerializedName("fullName") val fullName: String,
    @SerializedName("avatarThumb") val avatarThumb: String?,
    @SerializedName("job") val job: PeopleJobTitle,
    @SerializedName("requests") val requests: List<PeopleRequest>
)
