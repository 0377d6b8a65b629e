/*
 * Unlike Address, every field here is required and non-null, and the address parts sit flat beside
 * type instead of inside a nested object.
 */
package com.lormenix.models.profile

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AddressRequest(
    @SerializedName("street") val street: String,
    @SerializedName("city") val city: String,
    @SerializedName("zipCode") val zipCode: Int,
    @SerializedName("country") val country: String,
    @SerializedName("type") val type: String
): Serializable
