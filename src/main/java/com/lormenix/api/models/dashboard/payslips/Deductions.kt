package com.lormenix.api.models.dashboard.payslips

import com.google.gson.annotations.SerializedName
import com.lormenix.models.profile.financials.AdditionsAndDeductionsItems
import java.io.Serializable

/**
 * Gson matches these PascalCase keys exactly. Renaming a property is harmless, but changing a
 * SerializedName string silently leaves that deduction null instead of failing to parse.
 * Serializing this needs Serializable items, as in Additions.
 */
data class Deductions(
    @SerializedName("GOSIDeduction")
    val GOSIDeduction: AdditionsAndDeductionsItems?,
    @SerializedName("LoanRepayment")
    val LoanRepayment: AdditionsAndDeductionsItems?,
    @SerializedName("ManualDeduction")
    val ManualDeduction: AdditionsAndDeductionsItems?,
    @SerializedName("SalaryAdvanceRepayment")
    val SalaryAdvanceRepayment: AdditionsAndDeductionsItems?,
    @SerializedName("SickLeaveDeduction")
    val SickLeaveDeduction: AdditionsAndDeductionsItems?,
    @SerializedName("TaxPolicyDeduction")
    val TaxPolicyDeduction: AdditionsAndDeductionsItems?,
    @SerializedName("UndertimeDeduction")
    val UndertimeDeduction: AdditionsAndDeductionsItems?,
    @SerializedName("UnpaidLeaveDeduction")
    val UnpaidLeaveDeduction: AdditionsAndDeductionsItems?,
    @SerializedName("VacationAdvanceRepayment")
    val VacationAdvanceRepayment: AdditionsAndDeductionsItems?
):Serializable
