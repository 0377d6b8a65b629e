/*
 * Gson-mapped reply carrying the check-in mode as a plain string.
 */
package com.lormenix.api.models.timeTracking

import com.google.gson.annotations.SerializedName

data class CheckInAvailable(
  @SerializedName("mode")
  val mode: String,
)
