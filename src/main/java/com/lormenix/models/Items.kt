/*
 * Holds one Gson-decoded, Serializable entry: names in two languages, avatar fields, a nested Job,
 * Request and Holidays lists, and an untyped scheduleDays map.
 */
package com.lormenix.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * Because every parameter has a default, job starts as an empty Job and all four lists start
 * empty. The two display lists lack SerializedName, so Gson matches them by field name.
 */
data class Items(

	@field:SerializedName("id")
	var id: Int? = null,

	@field:SerializedName("fullName")
	var fullName: String? = null,

	@field:SerializedName("fullNameArabic")
	var fullNameArabic: String? = null,

	@field:SerializedName("avatarThumb")
	var avatarThumb: String? = null,

	@field:SerializedName("avatarThumbPath")
	var avatarThumbPath: String? = null,

	@field:SerializedName("job")
	var job: Job? = Job(),

	@field:SerializedName("requests")
	var requests: ArrayList<Request> = ArrayList(),

	@field:SerializedName("holidays")
	var holidays: ArrayList<Holidays> = ArrayList(),

	var displayRequests: ArrayList<Request> = ArrayList(),
	var displayHolidays: ArrayList<Holidays> = ArrayList(),

	@field:SerializedName("scheduleDays")
	var scheduleDays: Map<String, Any?>? = null,
) : Serializable
