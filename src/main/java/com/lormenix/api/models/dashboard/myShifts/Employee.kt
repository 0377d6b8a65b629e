/*
 * Gson model of the employee a shift plan belongs to; its id is a string.
 */
package com.lormenix.api.models.dashboard.myShifts

import com.google.gson.annotations.SerializedName

data class Employee(
    @SerializedName("id") val id: String,
    @SerializedName("fullName") val fullName: String,
    @SerializedName("permissionGroup") val permissionGroup: String
)
