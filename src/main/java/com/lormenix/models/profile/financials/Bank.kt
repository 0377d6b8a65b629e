package com.lormenix.models.profile.financials

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The bank of a bank account, with its BIC (SWIFT) code.
 */
data class Bank(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("nameArabic") var nameArabic: String? = null,
    @SerializedName("bic") var bic: String? = null
) : Serializable
