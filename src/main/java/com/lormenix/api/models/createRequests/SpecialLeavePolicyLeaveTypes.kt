/*
 * Gson-mapped entry linking a special leave policy to a LeaveType, with a day limit, basis and
 * period, plus flags for unlimited use, blocked creation and required evidence.
 */
package com.lormenix.api.models.createRequests

import com.google.gson.annotations.SerializedName

data class SpecialLeavePolicyLeaveTypes(
    @SerializedName("id") val id: Int,
    @SerializedName("maxNumberOfDays") val maxNumberOfDays: String?,
    @SerializedName("dayBasis") val dayBasis: String?,
    @SerializedName("period") val period: String?,
    @SerializedName("isUnlimited") val isUnlimited: Boolean,
    @SerializedName("forbidRequestCreation") val forbidRequestCreation: Boolean,
    @SerializedName("exceedingDaysLeaveType") val exceedingDaysLeaveType: String,
    @SerializedName("isEvidenceRequired") val isEvidenceRequired: Boolean,
    @SerializedName("specialLeavePolicy") val specialLeavePolicy: SpecialLeavePolicy,
    @SerializedName("leaveType") val leaveType: LeaveType

)
