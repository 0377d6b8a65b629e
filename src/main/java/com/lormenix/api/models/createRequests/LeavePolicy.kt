/*
 * Gson-mapped leave policy payload that groups four lists from the same JSON object: the special
 * leave policies, periods with no policy, the special leave types that are allowed, and leave type
 * items for the policies.
 */
package com.lormenix.api.models.createRequests

import com.google.gson.annotations.SerializedName

data class LeavePolicy (
    @SerializedName("policies")
    val policies: List<SpecialLeavePolicy>,

    @SerializedName("noPolicyPeriods")
    val noPolicyPeriods: List<NoPolicyPeriod>,

    @SerializedName("allowedSpecialLeaveTypes")
    val allowedSpecialLeaveTypes: List<GeneralItemObject>,

    @SerializedName("items")
    val items: List<SpecialLeavePolicyLeaveTypes>
)
