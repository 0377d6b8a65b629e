package com.lormenix.api.models.createRequests

import com.google.gson.annotations.SerializedName

/**
 * JSON form of the document request: the same fields as the multipart postDocument parts.
 */
data class DocumentHrRequest(
    @SerializedName("documentTemplate") val documentTemplate: Int?,
    @SerializedName("validity") val validity: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("addressTo") val addressTo: String? = null
)
