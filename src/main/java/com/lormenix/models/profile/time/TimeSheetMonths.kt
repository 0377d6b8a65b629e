package com.lormenix.models.profile.time

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A time sheet month and the approval period it covers.
 */
data class TimeSheetMonths(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("approvalPeriod") var approvalPeriod: ApprovalPeriod? = null
) : Serializable

/**
 * The dates ("yyyy-MM-dd'T'HH:mm:ss") a time sheet approval period runs between.
 */
data class ApprovalPeriod(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("startDate") var startDate: String? = null,
    @SerializedName("endDate") var endDate: String? = null
) : Serializable
