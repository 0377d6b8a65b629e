/*
 * Gson-mapped general request message, where the Kotlin property type is read and written under
 * the JSON key generalRequestType.
 */
package com.lormenix.api.models.createRequests

import com.google.gson.annotations.SerializedName

data class MessageGeneralRequest(
    @SerializedName("title")
    val title: String,

    @SerializedName("generalRequestType")
    val type: String,

    @SerializedName("message")
    val message: String,
    )
