/*
 * Models one address that Gson fills from JSON keys of the same name.
 */
package com.lormenix.models.profile

import com.google.gson.annotations.SerializedName
import com.lormenix.api.models.dashboard.personal.Country
import java.io.Serializable

/**
 * All fields are nullable, so a missing key leaves null.
 */
data class PersonalAddress(
    @SerializedName("id") val id: Int?,
    @SerializedName("street") val street: String?,
    @SerializedName("city") val city: String?,
    @SerializedName("zipCode") val zipCode: Int?,
    @SerializedName("country") val country: Country?,
    @SerializedName("type") val type: String?

) : Serializable
