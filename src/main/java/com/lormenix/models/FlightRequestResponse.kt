package com.lormenix.models

import com.google.gson.annotations.SerializedName

/**
 * The flight ticket request the backend created.
 */
data class FlightRequestResponse(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("departure") val departure: String? = null,
    @SerializedName("destination") val destination: String? = null,
    @SerializedName("departureDate") val departureDate: String? = null,
    @SerializedName("returnDate") val returnDate: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("createdAt") val createdAt: String? = null
)
