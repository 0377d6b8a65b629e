/*
 * Groups nine deduction and repayment entries, each bound to its exact JSON key through Gson's
 * SerializedName; every field is nullable, so a key absent from the response deserializes to null
 * instead of failing.
 */
package com.lormenix.api.models.dashboard.payslips

import com.google.gson.annotations.SerializedName
import com.lormenix.models.profile.financials.AdditionsAndDeductionsItems
import java.io.Serializable

/**
 * Java serialization of an instance also writes each non-null entry, so
 * AdditionsAndDeductionsItems must be Serializable or writing throws NotSerializableException.
 */
data class TaxAndContributions(
    @SerializedName("GOSIDeduction") val GOSIDeduction: AdditionsAndDeductionsItems?,
    @SerializedName("LoanRepayment") val LoanRepayment: AdditionsAndDeductionsItems?,
    @SerializedName("ManualDeduction") val ManualDeduction: AdditionsAndDeductionsItems?,
    @SerializedName("SalaryAdvanceRepayment") val SalaryAdvanceRepayment: AdditionsAndDeductionsItems?,
    @SerializedName("SickLeaveDeduction") val SickLeaveDeduction: AdditionsAndDeductionsItems?,
    @SerializedName("TaxPolicyDeduction") val TaxPolicyDeduction: AdditionsAndDeductionsItems?,
    @SerializedName("UndertimeDeduction") val UndertimeDeduction: AdditionsAndDeductionsItems?,
    @SerializedName("UnpaidLeaveDeduction") val UnpaidLeaveDeduction: AdditionsAndDeductionsItems?,
    @SerializedName("VacationAdvanceRepayment") val VacationAdvanceRepayment: AdditionsAndDeductionsItems?,
) : Serializable
