package com.lormenix.models.profile.contracts

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The contract overview's line manager entry.
 */
data class LineManagerOverView(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("lineManager") var lineManager: LineManager? = null,
    @SerializedName("startDate") var startDate: String? = null
) : Serializable
