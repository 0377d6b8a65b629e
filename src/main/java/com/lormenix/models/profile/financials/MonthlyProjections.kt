/*
 * Gson model for one month of a loan's projection: calendar year and month, projected, repaid and
 * remaining amounts kept as strings, plus deduction and payslip flags.
 */
package com.lormenix.models.profile.financials

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MonthlyProjections(

	@field:SerializedName("year")
	var year: Int? = null,

	@field:SerializedName("month")
	var month: Int? = null,

	@field:SerializedName("amountProjectedInMonth")
	var amountProjectedInMonth: String? = null,

	@field:SerializedName("amountRepaidInMonth")
	var amountRepaidInMonth: String? = null,

	@field:SerializedName("remainingLoanAmount")
	var remainingLoanAmount: String? = null,


	@field:SerializedName("isDeduction")
	var isDeduction: Boolean? = null,

	@field:SerializedName("remainingLoanAmountAfterMonthlyRepayment")
	var remainingLoanAmountAfterMonthlyRepayment: String? = null,

	@field:SerializedName("payslipCreated")
	var payslipCreated: Boolean? = null
):Serializable
