/*
 * Wraps a single integer read from the JSON key number.
 */
package com.lormenix.api.models.settings

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MaxAmount(
    @SerializedName("number")
    val number: Int
): Serializable
