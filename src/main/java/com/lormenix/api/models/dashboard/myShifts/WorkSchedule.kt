/*
 * Gson reads a schedule's id and name from same-named JSON keys.
 */
package com.lormenix.api.models.dashboard.myShifts

import com.google.gson.annotations.SerializedName

data class WorkSchedule(
	@SerializedName("id")
	val id: Int,
	@SerializedName("name")
	val name: String
)
