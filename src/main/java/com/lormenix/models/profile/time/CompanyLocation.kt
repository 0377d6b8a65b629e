/*
 * Holds one company location's id, names and optional geofencing data, mapped from JSON by Gson
 * and passable as Serializable.
 */
package com.lormenix.models.profile.time

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every field that JSON omits ends up null, since each default here is null and geofencing has
 * none.
 */
data class CompanyLocation(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("nameArabic") var nameArabic: String? = null,
    @SerializedName("geofencing") var geofencing: Geofencing?,
    @SerializedName("geofencingMode") var geofencingMode: Boolean? = null
) : Serializable
