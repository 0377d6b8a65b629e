/*
 * Holds a feedback report as Gson maps it: the description, the reporter and how to reach them,
 * tenant, platform, device and app details, and a status. Every field is nullable, so JSON keys
 * that are missing are left null.
 */
package com.lormenix.api.models.feedback

import com.google.gson.annotations.SerializedName

data class Feedback(
	@SerializedName("description")
	val description: String?,
	@SerializedName("reporter")
	val reporter: String?,
	@SerializedName("reporterContactEmail")
	val reporterContactEmail: String?,
	@SerializedName("tenant")
	val tenant: String?,
	@SerializedName("platform")
	val platform: String?,
	@SerializedName("systemVersion")
	var systemVersion: String?,
	@SerializedName("device")
	val device:String?,
	@SerializedName("model")
	val model:String?,
	@SerializedName("display")
	val display:String?,
	@SerializedName("appVersion")
	val appVersion:String?,
	@SerializedName("status")
	val status:String?,
)
