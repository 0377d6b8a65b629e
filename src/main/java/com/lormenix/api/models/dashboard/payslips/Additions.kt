/*
 * Groups a payslip's eight kinds of addition, each read by Gson from the capitalized JSON key in
 * its annotation into an AdditionsAndDeductionsItems value that stays null when that key is
 * missing. Implementing Serializable lets the whole object be passed as one value, but Java
 * serialization fails on any non-null item whose type is not serializable.
 */
package com.lormenix.api.models.dashboard.payslips

import com.google.gson.annotations.SerializedName
import com.lormenix.models.profile.financials.AdditionsAndDeductionsItems
import java.io.Serializable

data class Additions(
    @SerializedName("LoanPayment")
    val loanPayment: AdditionsAndDeductionsItems?,
    @SerializedName("ManualAddition")
    val manualAddition: AdditionsAndDeductionsItems?,
    @SerializedName("OvertimeAddition")
    val overtimeAddition: AdditionsAndDeductionsItems?,
    @SerializedName("SalaryAdvancePayment")
    val salaryAdvancePayment: AdditionsAndDeductionsItems?,
    @SerializedName("VacationAdvancePayment")
    val vacationAdvancePayment: AdditionsAndDeductionsItems?,
    @SerializedName("EndOfServiceBenefits")
    val endOfServiceBenefits: AdditionsAndDeductionsItems?,
    @SerializedName("LeaveEncashment")
    val leaveEncashment: AdditionsAndDeductionsItems?,
    @SerializedName("ExpenseClaimPayment")
    val expenseClaimPayment: AdditionsAndDeductionsItems?
):Serializable
