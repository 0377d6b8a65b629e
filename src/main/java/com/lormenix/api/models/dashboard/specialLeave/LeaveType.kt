/*
 * Describes one leave type read from JSON: a numeric id, a name, an Arabic name and whether it can
 * be deleted.
 */
package com.lormenix.api.models.dashboard.specialLeave

import com.google.gson.annotations.SerializedName

data class LeaveType(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("nameArabic")
    val nameArabic: String = "",
    @SerializedName("deletable")
    val deletable: Boolean = false
)
