/*
 * Gson-mapped leave type with an id and a name, plus an Arabic name that may be null.
 */
package com.lormenix.api.models.createRequests

import com.google.gson.annotations.SerializedName

data class LeaveType (
    @SerializedName("id")
    val id: Int,

    @SerializedName("name")
    val name: String,

    @SerializedName("nameArabic")
    val nameArabic: String?,
)
