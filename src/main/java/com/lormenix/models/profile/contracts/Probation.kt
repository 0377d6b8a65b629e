package com.lormenix.models.profile.contracts

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A contract's probation period (amount of unit).
 */
data class Probation(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("amount") var amount: Int? = null,
    @SerializedName("unit") var unit: String? = null,
    @SerializedName("endDate") var endDate: String? = null
) : Serializable
