package com.lormenix.models.pay

import com.google.gson.annotations.SerializedName

/**
 * When the company's payroll started: payslips are listed from this year on.
 */
data class PayrollStart(
    @SerializedName("year") val year: Int? = null,
    @SerializedName("month") val month: Int? = null
)
