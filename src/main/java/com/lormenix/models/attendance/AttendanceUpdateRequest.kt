/*
 * Pairs a recordMoment and a recordType string for JSON transfer; each stays null unless assigned.
 */
package com.lormenix.models.attendance

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AttendanceUpdateRequest(

	@SerializedName("recordMoment")
    var recordMoment: String? = null,

    @SerializedName("recordType")
    var recordType: String? = null
) : Serializable
