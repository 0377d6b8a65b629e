/*
 * Hire and off-board dates kept as raw strings from Gson; Serializable allows Java object
 * serialization.
 */
package com.lormenix.api.models.settings

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class EmploymentDates(
    @SerializedName("hireDate")
    val hireDate: String,

    @SerializedName("offBoardDate")
    val offBoardDate: String
) : Serializable
