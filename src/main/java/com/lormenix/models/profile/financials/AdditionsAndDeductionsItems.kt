package com.lormenix.models.profile.financials

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One addition, deduction or tax category of a payslip: its total and its lines (amount and
 * description in both languages, as the package lines have them).
 */
data class AdditionsAndDeductionsItems(
    @SerializedName("total") var total: String? = null,
    @SerializedName("items") var items: ArrayList<PayslipsPackagesItems> = arrayListOf()
) : Serializable
