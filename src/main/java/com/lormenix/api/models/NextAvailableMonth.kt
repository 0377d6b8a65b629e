/*
 * Holds a year and month pair, nested inside ErrorDetails as nextAvailableMonth.
 */
package com.lormenix.api.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NextAvailableMonth(
    @SerializedName("year") val year: Int,
    @SerializedName("month") val month:Int
):Serializable
