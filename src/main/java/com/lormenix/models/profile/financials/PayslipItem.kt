/*
 * Holds one payslip as a flat record: Gson fills each annotated property from the JSON key named
 * in its @SerializedName, nested objects such as values, employee, additions and deductions map to
 * their own types, and the class implements Serializable so a whole item can be stored or passed
 * as one object.
 */
package com.lormenix.models.profile.financials

import com.google.gson.annotations.SerializedName
import com.lormenix.api.models.dashboard.payslips.Additions
import com.lormenix.api.models.dashboard.payslips.Deductions
import com.lormenix.api.models.dashboard.payslips.TaxAndContributions
import com.lormenix.models.profile.contracts.Currency
import com.lormenix.models.profile.contracts.LegalEntity
import java.io.Serializable

data class PayslipItem(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("step")
    var step: String? = null,
    @SerializedName("employmentType")
    var employmentType: String? = null,
    @SerializedName("isOutOfDate")
    var isOutOfDate: Boolean? = null,
    @SerializedName("state")
    var state: String? = null,
    @SerializedName("values")
    var values: Values?,
    @SerializedName("employee")
    var employee: EmployeeDetails?,
    @SerializedName("currency")
    var currency: Currency? = Currency(),
    @SerializedName("packages")
    var packages: ArrayList<Packages> = ArrayList(),
    @SerializedName("additions")
    var additions: Additions? = null,
    @SerializedName("deductions")
    var deductions: Deductions? = null,
    @SerializedName("taxAndContributions")
    var taxAndContributions: TaxAndContributions? = null,
    @SerializedName("commentThreadId")
    var commentThreadId: String? = null,
    @SerializedName("legalEntity")
    var legalEntity: LegalEntity?,
    @SerializedName("paymentMethod")
    var paymentMethod: PaymentMethod?,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("actionCentarCount")
    var actionCenterCount: Int? = null,
    @SerializedName("beneficiaryIban")
    var beneficiaryIban: String? = null,
    @SerializedName("onlineTransactionDetails")
    var onlineTransactionDetails: String? = null,
    @Transient
    var month : String?=null,
    @Transient
    var year : Int? = null,
    @Transient
    var isWPS : Boolean = true,
) : Serializable
