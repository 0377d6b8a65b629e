package com.lormenix.models.profile.contracts

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The contract overview's team entry.
 */
data class TeamOverview(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("team") var team: Team? = null,
    @SerializedName("startDate") var startDate: String? = null
) : Serializable
