package com.lormenix.api.models.createRequests

import com.google.gson.annotations.SerializedName

/**
 * JSON form of the flight ticket request: the same fields as the multipart
 * sendFlightTicketRequest parts. Dates are the backend's "yyyy-MM-dd" strings.
 */
data class FlightHrRequest(
    @SerializedName("departureDate") val departureDate: String?,
    @SerializedName("returnDate") val returnDate: String?,
    @SerializedName("departure") val departure: String?,
    @SerializedName("destination") val destination: String?,
    @SerializedName("message") val message: String? = null
)
