/*
 * Wraps one page of calendar Items together with its Pagination data.
 */
package com.lormenix.models

import com.google.gson.annotations.SerializedName
import com.lormenix.models.profile.Pagination
import java.io.Serializable
import java.util.ArrayList

/**
 * The defaults keep items an empty list and pagination non-null when those keys are absent.
 */
data class CalendarResponse(

	@field:SerializedName("items")
	var items: ArrayList<Items> = arrayListOf(),

	@field:SerializedName("pagination")
	var pagination: Pagination? = Pagination()
) : Serializable
