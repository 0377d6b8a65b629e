/*
 * Reads the same "consumed" key as Consumed, but as a Double, so fractional values are kept.
 */
package com.lormenix.api.models.sickleave

import com.google.gson.annotations.SerializedName

data class Dashboard(
    @SerializedName("consumed")
    val consumed: Double,

    )
