package com.lormenix.api.models.dashboard.payslips

import com.google.gson.annotations.SerializedName
import com.lormenix.models.profile.financials.AdditionsAndDeductionsItems
import java.io.Serializable

/**
 * Each key is an addition category, and any category absent from the JSON stays null, so read each
 * one null-safely. Serializing this requires AdditionsAndDeductionsItems to be Serializable, or a
 * non-null item throws NotSerializableException.
 */
data class Additions(
    @SerializedName("LoanPayment")
    val LoanPayment: AdditionsAndDeductionsItems?,
    @SerializedName("ManualAddition")
    val ManualAddition: AdditionsAndDeductionsItems?,
    @SerializedName("OvertimeAddition")
    val OvertimeAddition: AdditionsAndDeductionsItems?,
    @SerializedName("SalaryAdvancePayment")
    val SalaryAdvancePayment: AdditionsAndDeductionsItems?,
    @SerializedName("VacationAdvancePayment")
    val VacationAdvancePayment: AdditionsAndDeductionsItems?,
    @SerializedName("EndOfServiceBenefits")
    val EndOfServiceBenefits: AdditionsAndDeductionsItems?,
    @SerializedName("LeaveEncashment")
    val LeaveEncashment: AdditionsAndDeductionsItems?,
    @SerializedName("ExpenseClaimPayment")
    val ExpenseClaimPayment: AdditionsAndDeductionsItems?
):Serializable
