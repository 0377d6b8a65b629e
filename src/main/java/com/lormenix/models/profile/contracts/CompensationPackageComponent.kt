/*
 * Names one compensation package component by ID, in Latin and Arabic forms, for Gson JSON
 * mapping.
 */
package com.lormenix.models.profile.contracts

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CompensationPackageComponent(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("nameArabic") var nameArabic: String? = null
) : Serializable
