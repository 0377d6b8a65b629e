package com.lormenix.api.models.people

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A time-off request that takes an employee out of office: its type (a request type name such as
 * "vacation" or "remote-work") and its dates ("yyyy-MM-dd'T'HH:mm:ss").
 */
data class PeopleRequest(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("startDate") val startDate: String? = null,
    @SerializedName("endDate") val endDate: String? = null
) : Serializable
