/*
 * Holds an address read by Gson; zipCode is an Int, so JSON with a non-numeric zip code fails to
 * parse.
 */
package com.lormenix.api.models.settings

import com.google.gson.annotations.SerializedName

data class Address(
    @SerializedName("id") val id: Int,
    @SerializedName("street") val street: String,
    @SerializedName("city") val city: String,
    @SerializedName("zipCode") val zipCode: Int,
    @SerializedName("country") val country: Country,
    @SerializedName("type") val type: String
)
