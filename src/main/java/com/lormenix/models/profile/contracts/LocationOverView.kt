package com.lormenix.models.profile.contracts

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The contract overview's location entry.
 */
data class LocationOverView(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("location") var location: Location? = null,
    @SerializedName("startDate") var startDate: String? = null
) : Serializable
