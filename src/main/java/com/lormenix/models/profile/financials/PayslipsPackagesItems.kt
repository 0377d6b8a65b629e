/*
 * Carries one payslip package entry read from JSON by Gson, with its amount kept as a string and
 * both a plain and an Arabic description.
 */
package com.lormenix.models.profile.financials

import com.google.gson.annotations.SerializedName
import com.lormenix.models.profile.contracts.Currency
import java.io.Serializable

/**
 * Currency has no default, so Kotlin callers must pass it, even if only as null, while every other
 * field may be left out.
 */
data class PayslipsPackagesItems(

	@SerializedName("id") var id: String? = null,
	@SerializedName("type") var type: String? = null,
	@SerializedName("currency") var currency: Currency?,
	@SerializedName("amount") var amount: String? = null,
	@SerializedName("isPaid") var isPaid: Boolean? = null,
	@SerializedName("description") var description: String? = null,
	@SerializedName("descriptionArabic") var descriptionArabic: String? = null

) : Serializable
