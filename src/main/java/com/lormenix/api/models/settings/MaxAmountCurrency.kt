/*
 * Currency record Gson fills from JSON: an id, English and Arabic names, a code and a two-letter
 * code field.
 */
package com.lormenix.api.models.settings

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * isDefault is an Int, not a Boolean, so the JSON value must be a number; Gson rejects true or
 * false here.
 */
data class MaxAmountCurrency(
    @SerializedName("id")
    val id: Int,
    @SerializedName("isNew")
    val isNew: Boolean,
    @SerializedName("name")
    val name: String,
    @SerializedName("nameArabic")
    val nameArabic: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("isDefault")
    val isDefault: Int,
    @SerializedName("alphaTwoCode")
    val alphaTwoCode: String
): Serializable
