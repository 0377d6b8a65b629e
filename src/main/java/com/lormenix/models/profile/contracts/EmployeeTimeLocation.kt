package com.lormenix.models.profile.contracts

import com.google.gson.annotations.SerializedName
import com.lormenix.models.profile.time.Geofencing
import java.io.Serializable

/**
 * The location an employee's time tracking is tied to, and its geofence when geofencingMode is on.
 */
data class EmployeeTimeLocation(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("nameArabic") var nameArabic: String? = null,
    @SerializedName("latitude") var latitude: Double? = null,
    @SerializedName("longitude") var longitude: Double? = null,
    @SerializedName("geofencingMode") var geofencingMode: Boolean? = null,
    @SerializedName("geofencing") var geofencing: Geofencing? = null
) : Serializable
