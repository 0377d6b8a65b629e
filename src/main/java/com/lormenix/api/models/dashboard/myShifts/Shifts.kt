/*
 * Gson fills one shift from the annotated JSON keys; start and end times stay raw strings, and
 * only location may be absent.
 */
package com.lormenix.api.models.dashboard.myShifts

import com.google.gson.annotations.SerializedName

data class Shifts(
	@SerializedName("id")
	val id: Int,
	@SerializedName("startTime")
	val startTime: String,
	@SerializedName("endTime")
	val endTime: String,
	@SerializedName("location")
	val location: Location?,
	@SerializedName("hasOverlap")
	val hasOverlap: Boolean
)
