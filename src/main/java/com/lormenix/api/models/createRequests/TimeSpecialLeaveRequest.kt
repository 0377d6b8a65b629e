package com.lormenix.api.models.createRequests

import com.google.gson.annotations.SerializedName

/**
 * JSON form of the special leave request; unlike the multipart overload it carries leaveType in
 * the body.
 */
data class TimeSpecialLeaveRequest(
    @SerializedName("owner") val owner: Int?,
    @SerializedName("startDate") val startDate: String? = null,
    @SerializedName("endDate") val endDate: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("leaveType") val leaveType: Int? = null
)
