/*
 * Gson-mapped, Serializable settings of one organization: names in two languages, a registration
 * number, an active flag, a PersonalAddress, logo and background fields, and a status string.
 */
package com.lormenix.models

import com.google.gson.annotations.SerializedName
import com.lormenix.models.profile.PersonalAddress
import java.io.Serializable

/**
 * This is a plain class, not a data class, so equals compares identity and no data-class toString
 * or copy is generated. Every field defaults to null, so keys missing from the JSON stay null.
 */
class OrganizationSettings(

	@field:SerializedName("id")
	var id: Int? = null,

	@field:SerializedName("fullName")
	var fullName: String? = null,

	@field:SerializedName("fullNameArabic")
	var fullNameArabic: String? = null,

	@field:SerializedName("registartionNumber")
	var registartionNumber: String? = null,

	@field:SerializedName("isActive")
	var isActive: Boolean? = null,

	@field:SerializedName("address")
	var address: PersonalAddress? = null,

	@field:SerializedName("companyLogo")
	var companyLogo: String? = null,

	@field:SerializedName("companyLogoPath")
	var companyLogoPath: String? = null,

	@field:SerializedName("companyBackground")
	var companyBackground: String? = null,

	@field:SerializedName("companyBackgroundPath")
	var companyBackgroundPath: String? = null,

	@field:SerializedName("status")
	var status: String? = null,
) : Serializable
