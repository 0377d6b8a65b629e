package com.lormenix.models.profile.financials

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The monthly projections stay a raw map of the JSON object, unmapped here. The totals are kept as strings.
 */
data class Projection(
	@SerializedName("monthlyProjections") var monthlyProjections: Map<String, Any?>?,
	@SerializedName("nonPayableAmount") var nonPayableAmount: String? = null,
	@SerializedName("repaidAmount") var repaidAmount: String? = null,
	@SerializedName("projectedAmount") var projectedAmount: String? = null,
	@SerializedName("remainingAmount") var remainingAmount: String? = null
) : Serializable
