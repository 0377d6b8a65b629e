package com.lormenix.api.models.settings

import com.google.gson.annotations.SerializedName

/**
 * Wraps a count from the JSON key number as a Double, so fractional values fit.
 */
data class VacationAmount(
    @SerializedName("number") val number: Double
)
