/*
 * Holds one overtime preview row mapped by Gson; every field is a nullable String defaulting to
 * null, so hours and amount arrive as text.
 */
package com.lormenix.models.requests

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OvertimePreview(
    @SerializedName("date")
    var date: String? = null,
    @SerializedName("hours")
    var hours: String? = null,
    @SerializedName("amount")
    var amount: String? = null,
    @SerializedName("dayType")
    var dayType: String? = null
) : Serializable
