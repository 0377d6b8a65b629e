/*
 * Date range read by Gson; dates stay raw strings, endDate may be null, and both flags come
 * straight from JSON.
 */
package com.lormenix.api.models.settings

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DateRange(
    @SerializedName("startDate")
    val startDate: String,

    @SerializedName("endDate")
    val endDate: String?,

    @SerializedName("isIndefinite")
    val isIndefinite: Boolean,

    @SerializedName("isCurrentDateInRange")
    val isCurrentDateInRange: Boolean
) : Serializable
