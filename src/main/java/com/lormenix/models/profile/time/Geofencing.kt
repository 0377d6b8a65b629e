package com.lormenix.models.profile.time

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A location's geofence: its centre, its radius in metres, and whether check-in outside it is
 * refused (enforceLimitation).
 */
data class Geofencing(
    @SerializedName("latitude") var latitude: Double = 0.0,
    @SerializedName("longitude") var longitude: Double = 0.0,
    @SerializedName("radius") var radius: Double = 0.0,
    @SerializedName("enforceLimitation") var enforceLimitation: Boolean? = null
) : Serializable
