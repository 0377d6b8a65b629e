/*
 * Holds one payslip's month, year, formatted value, status and currency for display, with row
 * lists for the whole payslip and for its package, additions, deductions and taxes sections.
 */
package com.lormenix.views.models.dashboard

import com.lormenix.models.profile.contracts.Currency
import java.io.Serializable

/**
 * Java serialization requires every field, Currency included, to be serializable; only
 * displayListPackageItems can be reassigned.
 */
data class PayslipDisplayItem(
    val year: Int,
    val month: Int,
    val value: String,
    val isWps: Boolean,
    val status: String?,
    val displayListItems: List<PayslipDisplayListItem>,
    var displayListPackageItems: List<PayslipDisplayListItem>,
    val displayListAdditionsItems: ArrayList<PayslipDisplayListItem>,
    val displayListDeductionsItems: ArrayList<PayslipDisplayListItem>,
    val displayListTaxesAndContributionsItems: ArrayList<PayslipDisplayListItem>,
    val legalEntity: Int,
    val currency: Currency

) : Serializable
