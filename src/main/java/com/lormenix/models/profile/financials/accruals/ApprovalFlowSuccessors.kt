/*
 * Pairs an approval flow with its successor as two nullable strings mapped from JSON by Gson.
 */
package com.lormenix.models.profile.financials.accruals

import com.google.gson.annotations.SerializedName

data class ApprovalFlowSuccessors (
    @SerializedName("approvalFlow") var approvalFlow: String? = null,
    @SerializedName("approvalFlowSuccessor") var approvalFlowSuccessor: String? = null
)
