package com.lormenix.models.profile.contracts

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The vacation policy assigned to the employee.
 */
data class VacationPolicy(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("policy") var policy: Policy? = null,
    @SerializedName("startDate") var startDate: String? = null
) : Serializable
