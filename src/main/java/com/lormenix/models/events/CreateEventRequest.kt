/*
 * Collects the values sent to create an event, with the target locations, departments and teams
 * held as string lists.
 */
package com.lormenix.models.events

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The three lists start empty rather than null, so Gson writes them as empty arrays unless they
 * are set to null.
 */
class CreateEventRequest(

	@SerializedName("name")
	var name: String? = null,

	@SerializedName("nameArabic")
	var nameArabic: String? = null,

	@SerializedName("icon")
	var icon: String? = null,

	@SerializedName("startDate")
	var startDate: String? = null,

	@SerializedName("endDate")
	var endDate: String? = null,

	@SerializedName("description")
	var description: String? = null,

	@SerializedName("locations")
	var locations: ArrayList<String>? = arrayListOf(),

	@SerializedName("departments")
	var departments: ArrayList<String>? = arrayListOf(),

	@SerializedName("teams")
	var teams: ArrayList<String>? = arrayListOf()
) : Serializable
