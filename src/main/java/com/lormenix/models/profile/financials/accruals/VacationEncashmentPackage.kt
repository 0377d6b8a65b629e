package com.lormenix.models.profile.financials.accruals

import com.google.gson.annotations.SerializedName

/**
 * Data class for the vacation encashment package
 * @param amount - The amount of the vacation encashment package
 * @param nameArabic - The name in Arabic of the vacation encashment package
 * @param name - The name of the vacation encashment package
 *
 */
data class VacationEncashmentPackage(
    @SerializedName("amount")
    var amount: String? = null,
    @SerializedName("nameArabic")
    var nameArabic: String? = null,
    @SerializedName("name")
    var name: String? = null
)
