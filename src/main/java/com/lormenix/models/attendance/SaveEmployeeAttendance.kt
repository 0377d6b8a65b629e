/*
 * Wraps the single includeCompensation flag for JSON; it defaults to false when not set.
 */
package com.lormenix.models.attendance

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SaveEmployeeAttendance(

	@field:SerializedName("includeCompensation")
    var includeCompensation: Boolean? = false



) : Serializable
