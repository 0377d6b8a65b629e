package com.lormenix.models.profile.financials.accruals

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Data class for TerminationReason
 * @property id
 * @property name
 * @property value
 */
data class TerminationReason(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("value")
    var value: String? = null
) : Serializable
