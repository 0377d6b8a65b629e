/*
 * Gson-mapped body for a location check where, unlike CheckInOutRequest, every position field is
 * required.
 */
package com.lormenix.api.models.timeTracking

import com.google.gson.annotations.SerializedName

data class ValidateLocationRequest(
  @SerializedName("accuracy")
  val accuracy: Int,
  @SerializedName("latitude")
  val latitude: Double,
  @SerializedName("longitude")
  val longitude: Double
)
