package com.lormenix.models

import com.google.gson.annotations.SerializedName

/**
 * The outcome of approving or reverting time sheets: the ids the call changed.
 */
data class TimeSheetResponse(
    @SerializedName("timeSheetApprovalPeriod") val timeSheetApprovalPeriod: String? = null,
    @SerializedName("employeeTimeSheets") val employeeTimeSheets: List<Int>? = null,
    @SerializedName("status") val status: String? = null
)
