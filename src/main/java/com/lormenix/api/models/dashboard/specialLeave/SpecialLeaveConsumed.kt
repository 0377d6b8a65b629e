/*
 * Wraps the single nullable JSON number "consumed", which is null when the payload omits it.
 */
package com.lormenix.api.models.dashboard.specialLeave

import com.google.gson.annotations.SerializedName

data class SpecialLeaveConsumed(
    @SerializedName("consumed")
    val consumed: Double?
)
