/*
 * Gson-mapped leave type that also carries its limits: an optional maximum number of days, and
 * whether an attachment must be supplied.
 */
package com.lormenix.api.models.createRequests

import com.google.gson.annotations.SerializedName

data class LeavesTypes (
    @SerializedName("id")
    val id: Int,

    @SerializedName("name")
    val name: String,

    @SerializedName("nameArabic")
    val nameArabic: String,

    @SerializedName("maxNumberOfDays")
    val maxNumberOfDays: Int?,

    @SerializedName("isAttachmentMandatory")
    val isAttachmentMandatory: Boolean
)
