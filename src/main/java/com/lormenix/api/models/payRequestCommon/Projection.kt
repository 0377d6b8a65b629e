package com.lormenix.api.models.payRequestCommon

import com.google.gson.annotations.SerializedName

/**
 * A salary advance projection: additionSum is the most the advance can be (amounts are strings
 * as the backend sends them); targetMonthOriginalPayslip is the requested month's payslip before the
 * advance, payoutPayslip the payslip that pays the advance out.
 */
data class Projection(
    @SerializedName("additionSum") val additionSum: String? = null,
    @SerializedName("targetMonthOriginalPayslip") val targetMonthOriginalPayslip: ProjectedPayslip? = null,
    @SerializedName("payoutPayslip") val payoutPayslip: ProjectedPayslip? = null
)

/**
 * The totals of one projected payslip.
 */
data class ProjectedPayslip(
    @SerializedName("packageAmount") val packageAmount: String? = null,
    @SerializedName("deduction") val deduction: String? = null,
    @SerializedName("addition") val addition: String? = null,
    @SerializedName("taxAndContribution") val taxAndContribution: String? = null,
    @SerializedName("netPayment") val netPayment: String? = null
)
