/*
 * Gson maps a JSON legal entity object onto this Serializable class, with its currency nested as a
 * MonthCurrency object.
 */
package com.lormenix.api.models.payExpense

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class LegalEntity(
    @SerializedName("id")
    val id: Int,

    @SerializedName("name")
    val name: String,

    @SerializedName("nameArabic")
    val nameArabic: String?,

    @SerializedName("currency")
    val currency: MonthCurrency
) : Serializable
