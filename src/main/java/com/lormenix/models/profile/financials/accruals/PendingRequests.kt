/*
 * Describes one leave request as decoded by Gson, with each JSON key mapped through
 * SerializedName.
 */
package com.lormenix.models.profile.financials.accruals

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so absent keys stay null, and the dates stay unparsed strings.
 */
data class PendingRequests(
    @SerializedName("requestId")
    var requestId: Int? = null,

    @SerializedName("isPending")
    var isPending: Boolean? = null,

    @SerializedName("shouldCancel")
    var shouldCancel: Boolean? = null,

    @SerializedName("startDate")
    var startDate: String? = null,

    @SerializedName("endDate")
    var endDate: String? = null,

    @SerializedName("daysUsed")
    var daysUsed: Int? = null
)
