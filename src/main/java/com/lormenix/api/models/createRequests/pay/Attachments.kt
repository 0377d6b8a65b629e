package com.lormenix.api.models.createRequests.pay

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An attachment already stored with an expense claim line; id is what the download uses, size
 * its byte count as text.
 */
data class Attachments(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("size") val size: String? = null
) : Serializable
