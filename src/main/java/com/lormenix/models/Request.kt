/*
 * Serializable Gson model of one request, with its id, type and status. Its start and end dates
 * are kept as unparsed strings, and every field is nullable.
 */
package com.lormenix.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Request(

	@field:SerializedName("id")
	var id: Int? = null,

	@field:SerializedName("type")
	var type: String? = null,

	@field:SerializedName("status")
	var status: String? = null,

	@field:SerializedName("startDate")
	var startDate: String? = null,

	@field:SerializedName("endDate")
	var endDate: String? = null
) : Serializable
