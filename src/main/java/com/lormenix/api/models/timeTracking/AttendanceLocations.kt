/*
 * Gson-mapped model of one attendance location, holding its id, names in two languages, optional
 * geofencing settings and the geofencingMode flag.
 */
package com.lormenix.api.models.timeTracking

import com.google.gson.annotations.SerializedName
import com.lormenix.models.profile.time.Geofencing
import java.io.Serializable

/**
 * Being Serializable, an instance can only be Java-serialized when its non-null geofencing value
 * is serializable too.
 */
data class AttendanceLocations(
  @SerializedName("id")
  val id: Int,
  @SerializedName("name")
  val name: String?,
  @SerializedName("nameArabic")
  val nameArabic: String?,
  @SerializedName("geofencing")
  val geofencing: Geofencing?,
  @SerializedName("geofencingMode")
  val geofencingMode: Boolean,
) : Serializable
