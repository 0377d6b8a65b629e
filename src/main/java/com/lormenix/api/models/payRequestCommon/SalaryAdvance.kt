/*
 * Carries a salary advance as flat JSON fields for Gson: owner, the advance year and month, the
 * pay year and month, a message and a payroll kind.
 */
package com.lormenix.api.models.payRequestCommon

import com.google.gson.annotations.SerializedName

/**
 * Unlike MonthOptions, currency and legalEntity are plain Ints rather than nested objects.
 */
data class SalaryAdvance(
    @SerializedName("owner")
    val owner: Int,
    @SerializedName("advanceForYear")
    val advanceForYear: Int,
    @SerializedName("advanceForMonth")
    val advanceForMonth: Int,
    @SerializedName("payInYear")
    val payInYear: Int,
    @SerializedName("payInMonth")
    val payInMonth: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("payrollKind")
    val payrollKind: String,
    @SerializedName("currency")
    val currency: Int,
    @SerializedName("legalEntity")
    val legalEntity: Int,
)
