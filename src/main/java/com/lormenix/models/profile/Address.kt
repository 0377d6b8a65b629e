/*
 * Pairs a nested PersonalAddress with an id and a type string, all nullable, for Gson mapping.
 */
package com.lormenix.models.profile

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Address(
    @SerializedName("id") val id: Int?,
    @SerializedName("address") val address: PersonalAddress?,
    @SerializedName("type") val type: String?
): Serializable
