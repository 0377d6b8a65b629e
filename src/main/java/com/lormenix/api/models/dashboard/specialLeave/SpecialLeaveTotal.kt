/*
 * Wraps the single nullable JSON number "total", which is null when the payload omits it.
 */
package com.lormenix.api.models.dashboard.specialLeave

import com.google.gson.annotations.SerializedName

data class SpecialLeaveTotal(
    @SerializedName("total")
    val total: Double?
)
