/*
 * Gson-mapped attendance status: a required status string plus optional geofencing and a flag for
 * disabled time tracking.
 */
package com.lormenix.api.models.timeTracking

import com.google.gson.annotations.SerializedName
import com.lormenix.models.profile.time.Geofencing

data class AttendanceStatus(
  @SerializedName("status")
  val status: String,
  @SerializedName("geofencing")
  val geofencing: Geofencing? = null,
  @SerializedName("timeTrackingDisabled")
  val timeTrackingDisabled: Boolean = false,
)
