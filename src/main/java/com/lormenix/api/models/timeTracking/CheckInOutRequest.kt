/*
 * Gson-mapped body for a check-in or check-out: a required employee id with optional coordinates,
 * accuracy and location id.
 */
package com.lormenix.api.models.timeTracking

import com.google.gson.annotations.SerializedName

data class CheckInOutRequest(
  @SerializedName("accuracy")
  val accuracy: Int?,
  @SerializedName("employee")
  val employee: Int,
  @SerializedName("latitude")
  val latitude: Double?,
  @SerializedName("location")
  val location: Int?,
  @SerializedName("longitude")
  val longitude: Double?
)
