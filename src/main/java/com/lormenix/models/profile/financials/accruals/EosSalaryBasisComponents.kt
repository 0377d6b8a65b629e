/*
 * Describes one salary component as an amount and a name with a separate Arabic name, all
 * nullable, defaulting to null.
 */
package com.lormenix.models.profile.financials.accruals

import com.google.gson.annotations.SerializedName

data class EosSalaryBasisComponents(
    @SerializedName("amount") var amount: String? = null,
    @SerializedName("nameArabic") var nameArabic: String? = null,
    @SerializedName("name") var name: String? = null
)
