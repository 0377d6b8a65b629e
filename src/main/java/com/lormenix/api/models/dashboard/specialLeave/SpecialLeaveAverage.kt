/*
 * Wraps the single nullable JSON number "average", which is null when the payload omits it.
 */
package com.lormenix.api.models.dashboard.specialLeave

import com.google.gson.annotations.SerializedName

data class SpecialLeaveAverage(
    @SerializedName("average")
    val average: Double?
)
