package com.lormenix.models.events

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A company (custom) event; dates are "yyyy-MM-dd'T'HH:mm:ss".
 */
data class Event(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("startDate") var startDate: String? = null,
    @SerializedName("endDate") var endDate: String? = null
) : Serializable
