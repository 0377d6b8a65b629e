/*
 * Models a profile's personal details under Gson key names, and implements Serializable so Java
 * serialization can write it.
 */
package com.lormenix.models.profile

import com.google.gson.annotations.SerializedName
import com.lormenix.models.CustomFields

import java.io.Serializable

/**
 * Defaults give nationality and religion empty objects and customFields an empty list, so an About
 * built in code starts with values there instead of null.
 */
data class About(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("birthdate") var birthdate: String? = null,
    @SerializedName("nationality") var nationality: Nationality? = Nationality(),
    @SerializedName("religion") var religion: Religion? = Religion(),
    @SerializedName("gender") var gender: String? = null,
    @SerializedName("customFields") var customFields: ArrayList<CustomFields> = arrayListOf(),
    @SerializedName("linkedInProfile") var linkedInProfile: String? = null
) : Serializable
