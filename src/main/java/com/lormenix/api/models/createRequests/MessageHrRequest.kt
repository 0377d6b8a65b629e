package com.lormenix.api.models.createRequests

import com.google.gson.annotations.SerializedName

/**
 * JSON body of an HR request that carries only a message.
 */
data class MessageHrRequest(
    @SerializedName("message") val message: String
)
