package com.lormenix.models.profile

import com.google.gson.annotations.SerializedName

/**
 * An identification document to add or edit, as the document record form sends it: its name and
 * number (both the entered number), expiry date "yyyy-MM-dd", comment and type (category id).
 */
data class IdsRequest(
    @SerializedName("name") val name: String,
    @SerializedName("documentNumber") val documentNumber: String,
    @SerializedName("expireDate") val expireDate: String,
    @SerializedName("comment") val comment: String?,
    @SerializedName("category") val category: Int
)
