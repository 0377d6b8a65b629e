/*
 * Describes one asset read from JSON; each property binds to the key in its SerializedName and
 * defaults to null, so an absent key leaves that property null instead of failing.
 */
package com.lormenix.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Price and all dates are kept as raw strings, so callers must parse them before doing arithmetic
 * or comparisons.
 */
data class Asset(

	@field:SerializedName("id")
	var id: Int? = null,

	@field:SerializedName("type")
	var type: Type? = null,

	@field:SerializedName("description")
	var description: String? = null,

	@field:SerializedName("isArchived")
	var isArchived: Boolean? = null,

	@field:SerializedName("archiveNote")
	var archiveNote: String? = null,

	@field:SerializedName("status")
	var status: Status? = null,

	@field:SerializedName("name")
	var name: String? = null,

	@field:SerializedName("serialNumber")
	var serialNumber: String? = null,

	@field:SerializedName("price")
	var price: String? = null,

	@field:SerializedName("purchaseDate")
	var purchaseDate: String? = null,

	@field:SerializedName("guaranteeValidUntil")
	var guaranteeValidUntil: String? = null,

	@field:SerializedName("attachmentsCount")
	var attachmentsCount: Int? = null
): Serializable
