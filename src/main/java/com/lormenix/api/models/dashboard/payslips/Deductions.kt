/*
 * Holds the deduction side of a payslip: nine nullable AdditionsAndDeductionsItems fields, each
 * filled by Gson from its capitalized JSON key and left null when the key is absent. It is
 * Serializable like Additions, so any non-null item must be serializable too.
 */
package com.lormenix.api.models.dashboard.payslips

import com.google.gson.annotations.SerializedName
import com.lormenix.models.profile.financials.AdditionsAndDeductionsItems
import java.io.Serializable

data class Deductions(
    @SerializedName("GOSIDeduction")
    val GOSIDeduction: AdditionsAndDeductionsItems?,
    @SerializedName("LoanRepayment")
    val loanRepayment: AdditionsAndDeductionsItems?,
    @SerializedName("ManualDeduction")
    val manualDeduction: AdditionsAndDeductionsItems?,
    @SerializedName("SalaryAdvanceRepayment")
    val salaryAdvanceRepayment: AdditionsAndDeductionsItems?,
    @SerializedName("SickLeaveDeduction")
    val sickLeaveDeduction: AdditionsAndDeductionsItems?,
    @SerializedName("TaxPolicyDeduction")
    val taxPolicyDeduction: AdditionsAndDeductionsItems?,
    @SerializedName("UndertimeDeduction")
    val undertimeDeduction: AdditionsAndDeductionsItems?,
    @SerializedName("UnpaidLeaveDeduction")
    val unpaidLeaveDeduction: AdditionsAndDeductionsItems?,
    @SerializedName("VacationAdvanceRepayment")
    val vacationAdvanceRepayment: AdditionsAndDeductionsItems?
):Serializable
