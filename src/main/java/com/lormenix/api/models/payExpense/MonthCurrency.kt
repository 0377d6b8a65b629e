/*
 * Gson maps a JSON currency object onto this Serializable class; nameArabic and code may be null,
 * while isDefault must be a boolean.
 */
package com.lormenix.api.models.payExpense

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MonthCurrency(
    @SerializedName("id")
    val id: Int,

    @SerializedName("name")
    val name: String,

    @SerializedName("nameArabic")
    val nameArabic: String?,

    @SerializedName("code")
    val code: String?,

    @SerializedName("isDefault")
    val isDefault: Boolean
) : Serializable
