/*
 * Serializable Gson model of a job: an id and a name in two languages, all nullable and defaulting
 * to null.
 */
package com.lormenix.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Job(

	@field:SerializedName("id")
	var id: Int? = null,

	@field:SerializedName("name")
	var name: String? = null,

	@field:SerializedName("nameArabic")
	var nameArabic: String? = null
) : Serializable
