package com.lormenix.models.profile.financials

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The monthly projections stay a raw JsonObject, unmapped here. The totals are kept as strings.
 */
data class Projection(
	@SerializedName("monthlyProjections") var monthlyProjections: JsonObject?,
	@SerializedName("nonPayableAmount") var nonPayableAmount: String? = null,
	@SerializedName("repaidAmount") var repaidAmount: String? = null,
	@SerializedName("projectedAmount") var projectedAmount: String? = null,
	@SerializedName("remainingAmount") var remainingAmount: String? = null
) : Serializable
