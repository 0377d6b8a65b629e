/*
 * Gson model pairing a payment option with an optional employee bank account, identified by an
 * integer id.
 */
package com.lormenix.models.profile.financials

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * employeeBankAccount has no default, so every constructor call must supply it, even as null.
 */
data class PaymentMethod(

    @SerializedName("id"                  ) var id                  : Int?               = null,
    @SerializedName("paymentOption"       ) var paymentOption       : String?            = null,
    @SerializedName("employeeBankAccount" ) var employeeBankAccount : BankAccount?

):Serializable
