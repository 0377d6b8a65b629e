/*
 * Gson-mapped employee view that carries only the optional geofencing settings.
 */
package com.lormenix.api.models.timeTracking

import com.google.gson.annotations.SerializedName
import com.lormenix.models.profile.time.Geofencing

data class Employee(
  @SerializedName("geofencing")
  val geofencing: Geofencing?,
)
