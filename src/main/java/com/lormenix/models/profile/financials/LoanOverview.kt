/*
 * Holds an employee's loan summary decoded by Gson, each property bound to the JSON key in its
 * SerializedName annotation.
 */
package com.lormenix.models.profile.financials

import com.google.gson.annotations.SerializedName
import com.lormenix.api.models.profile.Employee
import java.io.Serializable

/**
 * Kotlin callers must pass employee, loanRequest and projection; the other fields default to null,
 * and amounts and dates stay unparsed strings.
 */
data class LoanOverview(
    @SerializedName("employee")
    var employee: Employee,
    @SerializedName("loanRequest")
    var loanRequest: LoanRequest?,
    @SerializedName("projection")
    var projection: Projection?,
    @SerializedName("repaid")
    var repaid: String? = null,
    @SerializedName("remaining")
    var remaining: String? = null,
    @SerializedName("paymentDate")
    var paymentDate: String? = null,

    @SerializedName("repaymentStartDate")
    var repaymentStartDate: String? = null,
    @SerializedName("repaymentEndDate")
    var repaymentEndDate: String? = null,
    @SerializedName("totalInstallments")
    var totalInstallments: Int? = null,
    @SerializedName("repaidInstallments")
    var repaidInstallments: Int? = null,
) : Serializable
