/*
 * Pairs one asset with its handover and return dates and an overdue flag.
 */
package com.lormenix.models

import com.google.gson.annotations.SerializedName

/**
 * Because asset defaults to an empty Asset, a missing asset key leaves a non-null placeholder.
 */
data class AssetsItem(

	@field:SerializedName("id")
	var id: Int? = null,

	@field:SerializedName("asset")
	var asset: Asset? = Asset(),

	@field:SerializedName("handoverDate")
	var handoverDate: String? = null,

	@field:SerializedName("returnDate")
	var returnDate: String? = null,

	@field:SerializedName("isOverdue")
	var isOverdue: Boolean? = null
)
