package com.lormenix.api.models.createRequests

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An unpaid leave policy entry; its rules are under unpaidLeavePolicy.
 */
data class UnpaidLeavePolicy(
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("nameArabic") val nameArabic: String?,
    @SerializedName("unpaidLeavePolicy") val unpaidLeavePolicy: UnpaidLeavePolicyItem?
) : Serializable

/**
 * The rules of an unpaid leave policy: the day limit (empty for unlimited), the period it counts
 * over ("per-request", "per-calendar-year", "from-hire-date") and the day bases ("calendar" or
 * "working") of the leave and of its payroll deduction; forbidRequestCreation stops new requests.
 */
data class UnpaidLeavePolicyItem(
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("nameArabic") val nameArabic: String?,
    @SerializedName("forbidRequestCreation") val forbidRequestCreation: Boolean,
    @SerializedName("maxNumberOfDays") val maxNumberOfDays: String?,
    @SerializedName("period") val period: String?,
    @SerializedName("dayBasis") val dayBasis: String?,
    @SerializedName("dayBasisPayrollDeduction") val dayBasisPayrollDeduction: String?
) : Serializable
