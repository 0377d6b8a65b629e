/*
 * Gson fills this cancel-request reply from JSON keys named in each SerializedName; all six fields
 * are read-only, non-nullable, and the timestamp stays a raw string.
 */
package com.lormenix.api.models.cancelRequest

import com.google.gson.annotations.SerializedName

data class CancelRequestResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("type")
    val type: String,
    @SerializedName("group")
    val group: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("createdAt")
    val createdAt: String,
)
