/*
 * Holds one approval request as read by Gson, with its steps nested as Steps objects and createdAt
 * kept as unparsed text.
 */
package com.lormenix.api.models.approvals

import com.google.gson.annotations.SerializedName

data class ApprovalsItem (
    @SerializedName("id")
    val id:Int,
    @SerializedName("type")
    val type:String,
    @SerializedName("group")
    val group:String,
    @SerializedName("status")
    val status:String,
    @SerializedName("steps")
    val steps:List<Steps>,
    @SerializedName("createdAt")
    val createdAt:String
)
