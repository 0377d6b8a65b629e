/*
 * Describes a remote policy, with a name in two fields and an optional list of ineligible weekday
 * strings, as Gson maps it.
 */
package com.lormenix.models.requests

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RemotePolicy(
    @SerializedName("name")
    val name: String?,
    @SerializedName("nameArabic")
    val nameArabic: String?,
    @SerializedName("ineligibleDaysOfWeek")
    var ineligibleDaysOfWeek: java.util.ArrayList<String>? = null
) : Serializable
