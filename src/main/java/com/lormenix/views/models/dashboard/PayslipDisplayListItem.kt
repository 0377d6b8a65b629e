/*
 * Describes one payslip row as a text label and value, with optional icon, background and
 * unpaid-leave deductions.
 */
package com.lormenix.views.models.dashboard

import com.lormenix.api.models.dashboard.payslips.UnpaidLeaveDeductionItems
import java.io.Serializable

/**
 * Only text is mutable; backgroundColor defaults to null.
 */
data class PayslipDisplayListItem(
    val icon: Int?,
    var text: String,
    val value: String,
    val unpaidDeductionList: ArrayList<UnpaidLeaveDeductionItems>?,
    val backgroundColor: Int? = null
) : Serializable
