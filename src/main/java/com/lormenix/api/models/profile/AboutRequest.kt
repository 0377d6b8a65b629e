/*
 * Maps profile detail fields to JSON keys through Gson's SerializedName, each key matching its
 * property name.
 */
package com.lormenix.api.models.profile

import com.google.gson.annotations.SerializedName
import com.lormenix.models.CustomFieldRequest

/**
 * Every property is nullable, so any of them, including the whole custom field list, may be
 * absent.
 */
data class AboutRequest(
    @SerializedName("birthdate")
    val birthdate: String?,
    @SerializedName("nationality")
    val nationality: String?,
    @SerializedName("religion")
    val religion: String?,
    @SerializedName("linkedInProfile")
    val linkedInProfile: String?,
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("customFields")
    val customFields: ArrayList<CustomFieldRequest>?
)
