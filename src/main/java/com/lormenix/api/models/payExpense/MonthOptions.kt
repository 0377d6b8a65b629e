/*
 * Pairs a LegalEntity with a payroll kind string and a MonthCurrency, all non-nullable and filled
 * by Gson from JSON.
 */
package com.lormenix.api.models.payExpense

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MonthOptions(
    @SerializedName("legalEntity")
    val legalEntity: LegalEntity,

    @SerializedName("payrollKind")
    val payrollKind: String,

    @SerializedName("currency")
    val currency: MonthCurrency
) : Serializable
