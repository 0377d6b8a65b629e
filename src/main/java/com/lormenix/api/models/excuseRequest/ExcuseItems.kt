/*
 * Describes one excuse type read by Gson: an id, a name in two fields, and two Boolean flags from
 * isMessageMandatory and isTimeMandatory.
 */
package com.lormenix.api.models.excuseRequest

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Serializable so that a list of these can be serialized inside Excuse.
 */
data class ExcuseItems(
	@SerializedName("id")
	val id: Int,
	@SerializedName("name")
	val name: String,
    @SerializedName("nameArabic")
    val nameArabic: String,
    @SerializedName("isMessageMandatory")
    val isMessageMandatory:Boolean,
    @SerializedName("isTimeMandatory")
    val isTimeMandatory:Boolean
):Serializable
