/*
 * Gson maps each property to the JSON key named in its @SerializedName.
 */
package com.lormenix.api.models.settings

import com.google.gson.annotations.SerializedName

/**
 * Every property is a non-null val with no default, so callers must supply all seven values when
 * constructing one.
 */
data class DurationRequest(
    @SerializedName("currency")
    val currency: String,

    @SerializedName("legalEntity")
    val legalEntity: String,

    @SerializedName("owner")
    val owner: String,

    @SerializedName("payInMonth")
    val payInMonth: Int,

    @SerializedName("payInYear")
    val payInYear: Int,

    @SerializedName("payrollKind")
    val payrollKind: String,

    @SerializedName("vacationRequest")
    val vacationRequest: String
)
