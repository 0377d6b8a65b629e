/*
 * Gson-mapped request whose dates and message default to null, so construction needs only the
 * owner argument.
 */
package com.lormenix.api.models.createRequests

import com.google.gson.annotations.SerializedName

data class TimeSimpleRequest(
    @SerializedName("owner") val owner: Int?,
    @SerializedName("startDate") val startDate: String? = null,
    @SerializedName("endDate") val endDate: String? = null,
    @SerializedName("message") val message: String? = null
)
