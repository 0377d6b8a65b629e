package com.lormenix.api.models.createRequests

import com.google.gson.annotations.SerializedName

/**
 * JSON form of the business trip request: the fields of the multipart sendBusinessTripRequest
 * (its categoryId goes out as "category").
 */
data class TimeTripRequest(
    @SerializedName("owner") val owner: Int?,
    @SerializedName("startDate") val startDate: String? = null,
    @SerializedName("endDate") val endDate: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("location") val location: Int? = null,
    @SerializedName("category") val category: Int? = null
)
