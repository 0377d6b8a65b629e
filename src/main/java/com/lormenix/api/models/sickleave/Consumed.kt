/*
 * Holds the single integer count that Gson reads from the "consumed" JSON key.
 */
package com.lormenix.api.models.sickleave

import com.google.gson.annotations.SerializedName

data class Consumed(
    @SerializedName("consumed")
    val consumed: Int
)
