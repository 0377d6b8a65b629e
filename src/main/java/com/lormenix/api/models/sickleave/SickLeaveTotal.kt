/*
 * Carries the integer "total" value that Gson reads from the response JSON.
 */
package com.lormenix.api.models.sickleave

import com.google.gson.annotations.SerializedName

data class SickLeaveTotal(
    @SerializedName("total")
    val total :Int
)
