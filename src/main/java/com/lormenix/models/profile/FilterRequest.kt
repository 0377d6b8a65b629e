/*
 * Carries one field, type and value filter for Gson, and can also pass through
 * java.io.Serializable.
 */
package com.lormenix.models.profile

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FilterRequest(
    @SerializedName("field")
    var field: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("value")
    var value: String? = null
) : Serializable
