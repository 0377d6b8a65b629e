/*
 * Gson-mapped enabled flag with an optional list of special leave types.
 */
package com.lormenix.api.models.createRequests

import com.google.gson.annotations.SerializedName

data class SpecialLeaveTypes(
    @SerializedName("enabled") val enabled: Boolean,
    @SerializedName("specialLeaveTypes") val specialLeaveTypes: List<GeneralItemObject>?
)
