/*
 * Holds one person entry that Gson decodes, with each property bound to the JSON key named in its
 * annotation, and supports Java serialization.
 */
package com.lormenix.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every property except id is nullable, so keys absent from the JSON can stay null.
 */
data class WhoIsInItem (
	@SerializedName("id") val id : Int,
	@SerializedName("status") val status : Int?,
	@SerializedName("fullName") val fullName : String?,
	@SerializedName("fullNameArabic") val fullNameArabic : String?,
	@SerializedName("avatarThumb") val avatarThumb : String?,
	@SerializedName("offBoarded") val offBoarded : Boolean?,
	@SerializedName("job") val job : Job?,
	@SerializedName("gosiSyncAllowed") val gosiSyncAllowed : Boolean?
) : Serializable
