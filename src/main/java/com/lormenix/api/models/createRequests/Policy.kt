/*
 * Groups the policies and the no-policy periods as two Gson-parsed lists.
 */
package com.lormenix.api.models.createRequests

import com.google.gson.annotations.SerializedName

data class Policy(
    @SerializedName("policies") val policies: List<UnpaidLeavePolicy>,
    @SerializedName("noPolicyPeriods") val noPolicyPeriods: List<NoPolicyPeriod>
)
