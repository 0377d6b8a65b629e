/*
 * Holds one employee's bank account as a Gson-mapped record, with each field named after its JSON
 * key: the bank, IBAN, payroll card number, currency and whether it is the default.
 */
package com.lormenix.models.profile.financials

import com.google.gson.annotations.SerializedName
import com.lormenix.models.profile.Employee
import com.lormenix.models.profile.contracts.Currency

/**
 * Employee, bank and currency have no default values, so code that constructs this directly must
 * pass them, even as null.
 */
data class BankAccount(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("employee")
    var employee: Employee?,

    @SerializedName("bank")
    var bank: Bank?,

    @SerializedName("iban")
    var iban: String? = null,
    @SerializedName("payrollCardNumber")
    var payrollCardNumber: String? = null,

    @SerializedName("currency")
    var currency: Currency?,

    @SerializedName("isDefault")
    var isDefault: Boolean? = null,
)
