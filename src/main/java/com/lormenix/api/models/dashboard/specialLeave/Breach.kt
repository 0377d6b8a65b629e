/*
 * Carries the JSON field "breaches" as a map from string keys to long values.
 */
package com.lormenix.api.models.dashboard.specialLeave

import com.google.gson.annotations.SerializedName

data class Breach(
    @SerializedName("breaches")
    val breaches: Map<String, Long>
)
