/*
 * Describes one vacation request: an id plus start, end and creation dates held as unparsed
 * strings.
 */
package com.lormenix.api.models.settings

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Implements Serializable, so Java serialization can write every field.
 */
data class VacationRequest(
    @SerializedName("id") val id: Int,
    @SerializedName("startDate") val startDate: String,
    @SerializedName("endDate") val endDate: String,
    @SerializedName("createdAt") val createdAt: String
): Serializable
